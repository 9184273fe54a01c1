/*
 * Holds typed references to an error view's text and retry button, made by bind from an inflated
 * root. bind throws with the resource name of the first child it cannot find.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final AppCompatButton retryButton;

  private ErrorViewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView errorText,
      @NonNull AppCompatButton retryButton) {
    this.rootView = rootView;
    // container is the root itself, not a looked-up child, so both fields refer to one view.
    this.container = rootView;
    this.errorText = errorText;
    this.retryButton = retryButton;
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the lookup that failed, and the message below
    // names that id.
    missingId: {
      id = R.id.errorText;
      MaterialTextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.retryButton;
      AppCompatButton retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast runs only once both children are found; a root of any other type throws
      // ClassCastException.
      return new ErrorViewBinding((ConstraintLayout) rootView, errorText, retryButton);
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
