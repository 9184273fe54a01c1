/*
 * Binds one layout with an arrow image, a divider, a picture and a title to typed fields. bind
 * checks four ids in order. Once all are present, it casts the root to ConstraintLayout and builds
 * the instance. Otherwise it throws a NullPointerException naming the first id not found. There is
 * no inflate helper, so callers inflate the layout themselves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class WhatsNewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView whatsNewArrow;

  @NonNull
  public final View whatsNewDivider;

  @NonNull
  public final ImageView whatsNewImage;

  @NonNull
  public final TextView whatsNewTitle;

  private WhatsNewItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView whatsNewArrow,
      @NonNull View whatsNewDivider, @NonNull ImageView whatsNewImage,
      @NonNull TextView whatsNewTitle) {
    this.root = root;
    this.whatsNewArrow = whatsNewArrow;
    this.whatsNewDivider = whatsNewDivider;
    this.whatsNewImage = whatsNewImage;
    this.whatsNewTitle = whatsNewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WhatsNewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.whatsNewArrow;
      ImageView whatsNewArrow = rootView.findViewById(id);
      if (whatsNewArrow == null) {
        break missingId;
      }

      id = R.id.whatsNewDivider;
      // whatsNewDivider is typed as a plain View, so any view class with this id passes.
      View whatsNewDivider = rootView.findViewById(id);
      if (whatsNewDivider == null) {
        break missingId;
      }

      id = R.id.whatsNewImage;
      ImageView whatsNewImage = rootView.findViewById(id);
      if (whatsNewImage == null) {
        break missingId;
      }

      id = R.id.whatsNewTitle;
      TextView whatsNewTitle = rootView.findViewById(id);
      if (whatsNewTitle == null) {
        break missingId;
      }

      return new WhatsNewItemBinding((ConstraintLayout) rootView, whatsNewArrow, whatsNewDivider,
          whatsNewImage, whatsNewTitle);
    }
    // For example, if only whatsNewImage is absent, the arrow and divider lookups have passed and
    // id still holds R.id.whatsNewImage after the break. getResourceName turns that id into the
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
