/*
 * Gives typed access to an overlay laid out in a ConstraintLayout: an arrow image, four text
 * buttons, two more text views and a FrameLayout. bind looks up the eight ids in declaration order
 * and throws a NullPointerException naming the first one that is absent. Otherwise it hands all of
 * them, with the cast root, to the private constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class ButtonsOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView arrowDown;

  /**
   * The four buttons are typed as TextViews, not Button widgets, so only TextView and View members
   * are available on them without a cast.
   */
  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView button3;

  @NonNull
  public final TextView button4;

  @NonNull
  public final TextView norvaVik;

  /**
   * Typed only as FrameLayout; any child it holds is not bound here and has to be found through
   * it.
   */
  @NonNull
  public final FrameLayout raiseValue;

  @NonNull
  public final TextView title;

  private ButtonsOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowDown,
      @NonNull TextView button1, @NonNull TextView button2, @NonNull TextView button3,
      @NonNull TextView button4, @NonNull TextView norvaVik, @NonNull FrameLayout raiseValue,
      @NonNull TextView title) {
    this.root = rootView;
    this.arrowDown = arrowDown;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.norvaVik = norvaVik;
    this.raiseValue = raiseValue;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ButtonsOverlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.arrowDown;
      ImageView arrowDown = rootView.findViewById(id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.button1;
      TextView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      TextView button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      TextView button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.norvaVik;
      TextView norvaVik = rootView.findViewById(id);
      if (norvaVik == null) {
        break missingId;
      }

      id = R.id.raiseValue;
      FrameLayout raiseValue = rootView.findViewById(id);
      if (raiseValue == null) {
        break missingId;
      }

      // Written with the fully qualified R, which is the same class imported above, so it resolves
      // to the same id as a plain R.id.title would.
      id = io.talvaria.app.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root comes last, so a root of another type fails with
      // ClassCastException only after all eight views are found.
      return new ButtonsOverlayBinding((ConstraintLayout) rootView, arrowDown, button1, button2,
          button3, button4, norvaVik, raiseValue, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
