/*
 * Binds a ConstraintLayout-rooted item made of three parallel groups: best, max and min. Each
 * group has a card container, an icon and text views for cost, hands, type and value. inflate
 * builds the hierarchy from item_subscription_fuels_collapsed and hands it to bind. bind looks up
 * all eighteen children by id in a fixed order before calling the private constructor. The first
 * lookup that returns null ends the block and is reported by resource name in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import io.talvaria.app.R;

/**
 * The three groups share one naming pattern. Adding a view means adding a field, a constructor
 * parameter, an assignment and a lookup in bind.
 */
public final class ItemSubscriptionFuelsCollapsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bestFuelContainer;

  @NonNull
  public final TextView bestFuelCost;

  @NonNull
  public final TextView bestFuelHands;

  @NonNull
  public final ImageView bestFuelIcon;

  @NonNull
  public final TextView bestFuelType;

  @NonNull
  public final TextView bestFuelValue;

  @NonNull
  public final MaterialCardView maxFuelContainer;

  @NonNull
  public final TextView maxFuelCost;

  @NonNull
  public final TextView maxFuelHands;

  @NonNull
  public final ImageView maxFuelIcon;

  @NonNull
  public final TextView maxFuelType;

  @NonNull
  public final TextView maxFuelValue;

  @NonNull
  public final MaterialCardView minFuelContainer;

  @NonNull
  public final TextView minFuelCost;

  @NonNull
  public final TextView minFuelHands;

  @NonNull
  public final ImageView minFuelIcon;

  @NonNull
  public final TextView minFuelType;

  @NonNull
  public final TextView minFuelValue;

  /**
   * Parameter order must match the argument order used in bind. Most parameters share the type
   * TextView, so a swapped pair would compile and silently bind the wrong views.
   */
  private ItemSubscriptionFuelsCollapsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bestFuelContainer, @NonNull TextView bestFuelCost,
      @NonNull TextView bestFuelHands, @NonNull ImageView bestFuelIcon,
      @NonNull TextView bestFuelType, @NonNull TextView bestFuelValue,
      @NonNull MaterialCardView maxFuelContainer, @NonNull TextView maxFuelCost,
      @NonNull TextView maxFuelHands, @NonNull ImageView maxFuelIcon,
      @NonNull TextView maxFuelType, @NonNull TextView maxFuelValue,
      @NonNull MaterialCardView minFuelContainer, @NonNull TextView minFuelCost,
      @NonNull TextView minFuelHands, @NonNull ImageView minFuelIcon,
      @NonNull TextView minFuelType, @NonNull TextView minFuelValue) {
    this.rootView = rootView;
    this.bestFuelContainer = bestFuelContainer;
    this.bestFuelCost = bestFuelCost;
    this.bestFuelHands = bestFuelHands;
    this.bestFuelIcon = bestFuelIcon;
    this.bestFuelType = bestFuelType;
    this.bestFuelValue = bestFuelValue;
    this.maxFuelContainer = maxFuelContainer;
    this.maxFuelCost = maxFuelCost;
    this.maxFuelHands = maxFuelHands;
    this.maxFuelIcon = maxFuelIcon;
    this.maxFuelType = maxFuelType;
    this.maxFuelValue = maxFuelValue;
    this.minFuelContainer = minFuelContainer;
    this.minFuelCost = minFuelCost;
    this.minFuelHands = minFuelHands;
    this.minFuelIcon = minFuelIcon;
    this.minFuelType = minFuelType;
    this.minFuelValue = minFuelValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionFuelsCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that inflate returns the new root rather
    // than the parent. parent is still passed so that its layout parameters are applied to the
    // root.
    View root = inflater.inflate(R.layout.item_subscription_fuels_collapsed, parent, false);
    if (attachToParent) {
      // The root is added only when requested. If parent is null and attachToParent is true, this
      // throws NullPointerException.
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout missing any required id fails right here rather
    // than later.
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionFuelsCollapsedBinding bind(@NonNull View rootView) {
    // id always holds the lookup currently being attempted. The error message therefore names the
    // first missing view in the best, max, min order.
    int id;
    missingId: {
      id = R.id.bestFuelContainer;
      MaterialCardView bestFuelContainer = rootView.findViewById(id);
      if (bestFuelContainer == null) {
        break missingId;
      }

      id = R.id.bestFuelCost;
      TextView bestFuelCost = rootView.findViewById(id);
      if (bestFuelCost == null) {
        break missingId;
      }

      id = R.id.bestFuelHands;
      TextView bestFuelHands = rootView.findViewById(id);
      if (bestFuelHands == null) {
        break missingId;
      }

      id = R.id.bestFuelIcon;
      ImageView bestFuelIcon = rootView.findViewById(id);
      if (bestFuelIcon == null) {
        break missingId;
      }

      id = R.id.bestFuelType;
      TextView bestFuelType = rootView.findViewById(id);
      if (bestFuelType == null) {
        break missingId;
      }

      id = R.id.bestFuelValue;
      TextView bestFuelValue = rootView.findViewById(id);
      if (bestFuelValue == null) {
        break missingId;
      }

      // The max group starts here and repeats the best group's six lookups in the same order.
      id = R.id.maxFuelContainer;
      MaterialCardView maxFuelContainer = rootView.findViewById(id);
      if (maxFuelContainer == null) {
        break missingId;
      }

      id = R.id.maxFuelCost;
      TextView maxFuelCost = rootView.findViewById(id);
      if (maxFuelCost == null) {
        break missingId;
      }

      id = R.id.maxFuelHands;
      TextView maxFuelHands = rootView.findViewById(id);
      if (maxFuelHands == null) {
        break missingId;
      }

      id = R.id.maxFuelIcon;
      ImageView maxFuelIcon = rootView.findViewById(id);
      if (maxFuelIcon == null) {
        break missingId;
      }

      id = R.id.maxFuelType;
      TextView maxFuelType = rootView.findViewById(id);
      if (maxFuelType == null) {
        break missingId;
      }

      id = R.id.maxFuelValue;
      TextView maxFuelValue = rootView.findViewById(id);
      if (maxFuelValue == null) {
        break missingId;
      }

      // The min group starts here with the same six lookups. A missing view here is reported only
      // if the best and max groups were found complete.
      id = R.id.minFuelContainer;
      MaterialCardView minFuelContainer = rootView.findViewById(id);
      if (minFuelContainer == null) {
        break missingId;
      }

      id = R.id.minFuelCost;
      TextView minFuelCost = rootView.findViewById(id);
      if (minFuelCost == null) {
        break missingId;
      }

      id = R.id.minFuelHands;
      TextView minFuelHands = rootView.findViewById(id);
      if (minFuelHands == null) {
        break missingId;
      }

      id = R.id.minFuelIcon;
      ImageView minFuelIcon = rootView.findViewById(id);
      if (minFuelIcon == null) {
        break missingId;
      }

      id = R.id.minFuelType;
      TextView minFuelType = rootView.findViewById(id);
      if (minFuelType == null) {
        break missingId;
      }

      id = R.id.minFuelValue;
      TextView minFuelValue = rootView.findViewById(id);
      if (minFuelValue == null) {
        break missingId;
      }

      // The root is cast, not looked up. It must be a ConstraintLayout, or this throws
      // ClassCastException after all eighteen children were found.
      return new ItemSubscriptionFuelsCollapsedBinding((ConstraintLayout) rootView,
          bestFuelContainer, bestFuelCost, bestFuelHands, bestFuelIcon, bestFuelType, bestFuelValue,
          maxFuelContainer, maxFuelCost, maxFuelHands, maxFuelIcon, maxFuelType, maxFuelValue,
          minFuelContainer, minFuelCost, minFuelHands, minFuelIcon, minFuelType, minFuelValue);
    }
    // Reached only through a break. The resource name of the failed id makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
