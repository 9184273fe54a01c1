/*
 * Binds a ConstraintLayout-rooted layout to an ImageView, a title TextView and a divider View.
 * bind checks the three ids in that order and throws with the resource name of the first one not
 * found under the root. Otherwise it constructs the instance, whose fields are final and non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView feedbackImage;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final View sendLogsDivider;

  private FeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView feedbackImage,
      @NonNull TextView feedbackTitle, @NonNull View sendLogsDivider) {
    this.rootView = rootView;
    this.feedbackImage = feedbackImage;
    this.feedbackTitle = feedbackTitle;
    this.sendLogsDivider = sendLogsDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id in id.
    int id;
    missingId: {
      id = R.id.feedbackImage;
      ImageView feedbackImage = rootView.findViewById(id);
      if (feedbackImage == null) {
        break missingId;
      }

      id = R.id.feedbackTitle;
      TextView feedbackTitle = rootView.findViewById(id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.sendLogsDivider;
      View sendLogsDivider = rootView.findViewById(id);
      if (sendLogsDivider == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new FeedbackBinding((ConstraintLayout) rootView, feedbackImage, feedbackTitle,
          sendLogsDivider);
    }
    // When the image and title both resolve but sendLogsDivider does not, id ends as
    // R.id.sendLogsDivider, the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
