/*
 * Binds an inflated contact dialog view tree to typed fields: bind looks up each required child by
 * id, stops at the first missing one and reports it by resource name, and otherwise returns an
 * immutable holder rooted at the given ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class ContactDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView contactUs;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView title;

  private ContactDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull TextView contactUs, @NonNull ConstraintLayout layout, @NonNull ImageView image,
      @NonNull TextView ok, @NonNull TextView subtitle1, @NonNull TextView subtitle2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.contactUs = contactUs;
    this.layout = layout;
    this.image = image;
    this.ok = ok;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactDialogBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // seeking, so the code after the block runs only when a view is missing; the success path
    // returns from inside the block.
    missingId: {
      id = R.id.background;
      ImageView background = (ImageView) rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.contactUs;
      TextView contactUs = (TextView) rootView.findViewById(id);
      if (contactUs == null) {
        break missingId;
      }

      // The layout field is the root itself, not a child lookup, so a root that is not a
      // ConstraintLayout fails here with ClassCastException once the first two views have been
      // found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The fully qualified R here is the same class as the imported R.
      id = io.talvaria.app.R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = (TextView) rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.subtitle1;
      TextView subtitle1 = (TextView) rootView.findViewById(id);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      TextView subtitle2 = (TextView) rootView.findViewById(id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ContactDialogBinding((ConstraintLayout) rootView, background, contactUs, layout,
          image, ok, subtitle1, subtitle2, title);
    }
    // For example, if subtitle2 is absent, id holds R.id.subtitle2 and getResourceName returns its
    // full package:id/subtitle2 name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
