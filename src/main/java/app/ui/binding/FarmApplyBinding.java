/*
 * Binds a FrameLayout-rooted layout holding three text views, two constraint guidelines and a
 * plain view. bind resolves each of them by id in field order. If a lookup returns null, it throws
 * a NullPointerException that names the first id missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

public final class FarmApplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView applyToFarm;

  @NonNull
  public final MaterialTextView cancel;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MaterialTextView title;

  /**
   * This field is typed only as View, so callers must cast it before using any subclass methods.
   */
  @NonNull
  public final View view;

  private FarmApplyBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView applyToFarm,
      @NonNull MaterialTextView cancel, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull MaterialTextView title, @NonNull View view) {
    this.rootView = rootView;
    this.applyToFarm = applyToFarm;
    this.cancel = cancel;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FarmApplyBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error path can report which one failed. Lookups run in
    // field order, so the first missing id is the one named.
    int id;
    missingId: {
      id = R.id.applyToFarm;
      MaterialTextView applyToFarm = rootView.findViewById(id);
      if (applyToFarm == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Guidelines are looked up like any other child. Removing one from the layout makes bind
      // throw, even though a guideline draws nothing.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root itself is cast, not looked up. A root of another type throws ClassCastException
      // here, after all the children were already found.
      return new FarmApplyBinding((FrameLayout) rootView, applyToFarm, cancel, guideline,
          guideline2, title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
