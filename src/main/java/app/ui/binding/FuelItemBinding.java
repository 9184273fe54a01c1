/*
 * Gives typed access to the child views of the item_fuel layout, whose root is a ConstraintLayout.
 * Callers get an instance from inflate, which builds the layout and binds it, or from bind on a
 * view already inflated. bind resolves each child id in a fixed order and throws on the first one
 * absent, so a returned binding has every field set. getRoot and rootLayout return the same
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class FuelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView best;

  @NonNull
  public final LinearLayout bestOfferContainer;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child with its
   * own id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView offer;

  @NonNull
  public final TextView value;

  private FuelItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView best,
      @NonNull LinearLayout bestOfferContainer, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView cost, @NonNull TextView name, @NonNull TextView offer,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.best = best;
    this.bestOfferContainer = bestOfferContainer;
    this.rootLayout = rootLayout;
    this.cost = cost;
    this.name = name;
    this.offer = offer;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return parent rather than the item's own root, which
    // bind needs, so the view is added by hand; with attachToParent true, parent must not be null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_fuel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelItemBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.best;
      TextView best = rootView.findViewById(id);
      if (best == null) {
        break missingId;
      }

      id = R.id.bestOfferContainer;
      LinearLayout bestOfferContainer = rootView.findViewById(id);
      if (bestOfferContainer == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, and it runs
      // only after best and bestOfferContainer have been found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.cost;
      TextView cost = rootView.findViewById(id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.offer;
      TextView offer = rootView.findViewById(id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new FuelItemBinding((ConstraintLayout) rootView, best, bestOfferContainer, rootLayout,
          cost, name, offer, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
