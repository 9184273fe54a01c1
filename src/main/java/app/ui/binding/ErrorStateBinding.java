/*
 * Holds typed references to the image, message, retry button and title inside an already-inflated
 * error layout. There is no inflate: callers such as an enclosing binding pass the error view to
 * bind. bind looks up the four children in a fixed order and stops at the first missing one. It
 * then throws with that child's resource name, so at most one missing ID is reported per call.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class ErrorStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final MaterialTextView titleText;

  private ErrorStateBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image,
      @NonNull MaterialTextView messageText, @NonNull AppCompatButton retryButton,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.image = image;
    this.messageText = messageText;
    this.retryButton = retryButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorStateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go image, message, retry, title. If both message and retry are absent, only
      // message is named, because the break happens before retry is searched.
      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      MaterialTextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.retry;
      // The retry button is typed as AppCompatButton, so a view of another class under this ID
      // throws ClassCastException rather than the missing-view error.
      AppCompatButton retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails only after all
      // four children were found.
      return new ErrorStateBinding((ConstraintLayout) rootView, image, messageText, retryButton,
          titleText);
    }
    // Because each id assignment precedes its lookup, id still holds the failed ID, for example
    // R.id.retry when only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
