/*
 * Binds the send-logs row: info and progress images, a divider, an image and a title under a
 * ConstraintLayout root. bind resolves the five IDs one after another, leaves its labeled block on
 * the first one not found, and reports that ID in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class SendLogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ImageView progress;

  /**
   * Typed only as View, so the divider may be any view class; the other fields need their exact
   * widget types.
   */
  @NonNull
  public final View sendLogsDivider;

  @NonNull
  public final ImageView sendLogsImage;

  @NonNull
  public final TextView sendLogsTitle;

  private SendLogsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView info,
      @NonNull ImageView progress, @NonNull View sendLogsDivider, @NonNull ImageView sendLogsImage,
      @NonNull TextView sendLogsTitle) {
    this.rootView = rootView;
    this.info = info;
    this.progress = progress;
    this.sendLogsDivider = sendLogsDivider;
    this.sendLogsImage = sendLogsImage;
    this.sendLogsTitle = sendLogsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendLogsBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in declaration order, so when progress and sendLogsTitle are both absent,
    // only progress is named in the exception.
    missingId: {
      id = R.id.info;
      ImageView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.progress;
      // Declared as ImageView, so the view with the progress ID has to be an ImageView or the
      // assignment throws ClassCastException.
      ImageView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.sendLogsDivider;
      View sendLogsDivider = rootView.findViewById(id);
      if (sendLogsDivider == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.sendLogsImage;
      ImageView sendLogsImage = rootView.findViewById(id);
      if (sendLogsImage == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.sendLogsTitle;
      TextView sendLogsTitle = rootView.findViewById(id);
      if (sendLogsTitle == null) {
        break missingId;
      }

      // All five views are non-null at this point, which the NonNull constructor parameters rely
      // on.
      return new SendLogsBinding((ConstraintLayout) rootView, info, progress, sendLogsDivider,
          sendLogsImage, sendLogsTitle);
    }
    // Resolving the name needs the ID to exist in the resources; each ID here comes from R, so it
    // does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
