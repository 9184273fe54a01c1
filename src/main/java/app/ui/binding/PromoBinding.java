/*
 * Gives typed access to a promotional card under a ConstraintLayout root. The card holds a clock
 * icon, three contact images, a title, three subtitles, a getIt text and a separator view. bind
 * resolves these ten children in a fixed order and reports the first absent id, by resource name,
 * in a NullPointerException. The root is returned by getRoot and is also exposed as layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class PromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final ImageView contact1;

  @NonNull
  public final ImageView contact2;

  @NonNull
  public final ImageView contact3;

  /**
   * The same object as rootView, exposed publicly under a second name.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView getIt;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView subtitle3;

  @NonNull
  public final TextView title;

  /**
   * Looked up under the id view2, not separator, so renaming this field does not change the layout
   * id it needs.
   */
  @NonNull
  public final View separator;

  private PromoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clockIcon,
      @NonNull ImageView contact1, @NonNull ImageView contact2, @NonNull ImageView contact3,
      @NonNull ConstraintLayout layout, @NonNull TextView getIt, @NonNull TextView subtitle1,
      @NonNull TextView subtitle2, @NonNull TextView subtitle3, @NonNull TextView title,
      @NonNull View separator) {
    this.rootView = rootView;
    this.clockIcon = clockIcon;
    this.contact1 = contact1;
    this.contact2 = contact2;
    this.contact3 = contact3;
    this.layout = layout;
    this.getIt = getIt;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.subtitle3 = subtitle3;
    this.title = title;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The clockIcon field is bound from the id clock, so a failure here names clock, not
      // clockIcon.
      id = R.id.clock;
      ImageView clockIcon = rootView.findViewById(id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.contact1;
      ImageView contact1 = rootView.findViewById(id);
      if (contact1 == null) {
        break missingId;
      }

      id = R.id.contact2;
      ImageView contact2 = rootView.findViewById(id);
      if (contact2 == null) {
        break missingId;
      }

      id = R.id.contact3;
      ImageView contact3 = rootView.findViewById(id);
      if (contact3 == null) {
        break missingId;
      }

      // No lookup here: layout is the root cast to ConstraintLayout. A wrong root type throws a
      // ClassCastException at this point, after the four image lookups have already succeeded.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.getIt;
      TextView getIt = rootView.findViewById(id);
      if (getIt == null) {
        break missingId;
      }

      id = R.id.subtitle1;
      TextView subtitle1 = rootView.findViewById(id);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      TextView subtitle2 = rootView.findViewById(id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.subtitle3;
      TextView subtitle3 = rootView.findViewById(id);
      if (subtitle3 == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The id here is view2, so a missing separator is reported as view2.
      id = R.id.view2;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and again through layout.
      return new PromoBinding((ConstraintLayout) rootView, clockIcon, contact1, contact2, contact3,
          layout, getIt, subtitle1, subtitle2, subtitle3, title, separator);
    }
    // Reached only through a break, so id holds the lookup that returned null; if only the
    // separator is absent, the message names view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
