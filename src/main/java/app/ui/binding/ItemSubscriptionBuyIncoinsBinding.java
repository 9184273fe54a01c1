/*
 * Wraps a layout whose root is itself a TextView, exposing that one view both as root and as text.
 * inflate builds item_subscription_buy_incoins and passes the root to bind, which does no child
 * lookup at all.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class ItemSubscriptionBuyIncoinsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;
  @NonNull
  public final TextView text;
  private ItemSubscriptionBuyIncoinsBinding( @NonNull TextView rootView,
       @NonNull TextView text) {
      this.rootView = rootView;
      this.text = text;
    }

    @NonNull
    public TextView getRoot() {
      return rootView;
    }

  @NonNull
    public static ItemSubscriptionBuyIncoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_subscription_buy_incoins, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

  @NonNull
    public static ItemSubscriptionBuyIncoinsBinding bind(@NonNull View rootView) {
      // The only check is for null; there is no id to report, so the message is just the parameter
      // name.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root of any other type fails this cast with ClassCastException.
      TextView text = (TextView) rootView;

      return new ItemSubscriptionBuyIncoinsBinding((TextView) rootView, text);
    }
}
