/*
 * Inflates or binds an item_subscription_promocode row, whose one looked-up view is promocode.
 * inflate passes parent only for layout params and attaches the view by hand on request. bind then
 * fails fast if promocode is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the single view of item_subscription_promocode. getRoot returns the root ConstraintLayout
 * that bind received.
 */
public final class SubscriptionPromocodeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView promocode;

  private SubscriptionPromocodeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView promocode) {
    this.rootView = rootView;
    this.promocode = promocode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionPromocodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is set to false so the inflater only uses parent for layout params. parent may be
    // null unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscription_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionPromocodeItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path can only be reached with id holding R.id.promocode.
    missingId: {
      id = R.id.promocode;
      TextView promocode = rootView.findViewById(id);
      if (promocode == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when promocode exists.
      return new SubscriptionPromocodeItemBinding((ConstraintLayout) rootView, promocode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
