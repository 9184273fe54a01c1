/*
 * Binds a ConstraintLayout root holding an up arrow, a Barrier, a nested ActionButtonsBinding for
 * the menu, an overlay image and a text view. bind checks each id in order and builds the nested
 * menu binding as soon as its view is found. It constructs the binding only if all five views are
 * present; otherwise it throws with the first absent id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class NorvaVikBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final Barrier barrier;

  /**
   * Holds the nested binding built from the menu view rather than the view itself.
   */
  @NonNull
  public final ActionButtonsBinding menu;

  @NonNull
  public final ImageView overlay;

  @NonNull
  public final TextView norvaVik;

  private NorvaVikBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowUp,
      @NonNull Barrier barrier, @NonNull ActionButtonsBinding menu, @NonNull ImageView overlay,
      @NonNull TextView norvaVik) {
    this.rootView = rootView;
    this.arrowUp = arrowUp;
    this.barrier = barrier;
    this.menu = menu;
    this.overlay = overlay;
    this.norvaVik = norvaVik;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorvaVikBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrowUp;
      ImageView arrowUp = rootView.findViewById(id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.menu;
      // Looked up as a plain View because it is only passed on to the nested bind.
      View menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }
      // The nested menu binding is built before overlay and norvaVik are looked up. A failure
      // inside it is therefore raised before those two are checked.
      ActionButtonsBinding binding_menu = ActionButtonsBinding.bind(menu);

      id = R.id.overlay;
      ImageView overlay = rootView.findViewById(id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.norvaVik;
      TextView norvaVik = rootView.findViewById(id);
      if (norvaVik == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups and the nested bind have
      // succeeded.
      return new NorvaVikBinding((ConstraintLayout) rootView, arrowUp, barrier, binding_menu,
          overlay, norvaVik);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
