/*
 * Binds the item_tutorial layout to an arrow ImageView, a divider View, an image and a title
 * TextView. inflate creates the tree against the parent, attaches it only when asked, and hands
 * the root to bind. bind resolves the four ids in that order and throws, naming the first one
 * missing. Otherwise it builds the instance through the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class TutorialItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private TutorialItemBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull View divider, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.divider = divider;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item's own root, with layout params derived from
    // parent, instead of returning parent itself.
    View root = inflater.inflate(R.layout.item_tutorial, parent, false);
    if (attachToParent) {
      // This runs before bind. If bind then throws, the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialItemBinding2 bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id in id.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All four children were found. The root must itself be a ConstraintLayout for this cast to
      // succeed.
      return new TutorialItemBinding2((ConstraintLayout) rootView, arrow, divider, image, title);
    }
    // If arrow and divider exist but image does not, id is R.id.image, and the title lookup never
    // happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
