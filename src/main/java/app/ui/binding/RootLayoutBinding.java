/*
 * Wraps a ConstraintLayout root that has no bound children; bind only checks for null and casts.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RootLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RootLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RootLayoutBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so this explicit check gives a clear
    // message when null is passed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RootLayoutBinding((ConstraintLayout) rootView);
  }
}
