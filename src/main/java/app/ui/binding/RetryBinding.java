/*
 * Binds a ConstraintLayout root holding a retry button and a title. bind resolves the two children
 * and fails on the first missing id with a NullPointerException. It exposes the root both as
 * contentRoot and through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class RetryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, since both are set from the one root passed to bind.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final AppCompatButton retry;

  @NonNull
  public final TextView title;

  private RetryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentRoot, @NonNull AppCompatButton retry,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.retry = retry;
    this.title = title;
  }

  @NonNull
  public static RetryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    ConstraintLayout contentRoot = (ConstraintLayout) rootView;
    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException before a missing child could be reported.
    int id;
    missingId: {
      id = R.id.retry;
      AppCompatButton retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new RetryBinding((ConstraintLayout) rootView, contentRoot, retry, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
