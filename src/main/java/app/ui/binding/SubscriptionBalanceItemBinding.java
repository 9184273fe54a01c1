/*
 * Holds the views of an item_subscription_balance row. inflate creates the tree under an optional
 * parent and passes its root to bind. bind finds eight IDs in order and builds the binding only
 * when all of them are present. The first absent ID is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class SubscriptionBalanceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  /**
   * Barriers position other views and draw nothing, yet bind requires both of them like any
   * visible view.
   */
  @NonNull
  public final Barrier balanceBarrier;

  @NonNull
  public final Barrier balanceBottomBarrier;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final TextView hands;

  @NonNull
  public final ImageView handsInfo;

  /**
   * A library view type. The lookup's implicit cast throws ClassCastException if the view with
   * this ID is of another class.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  private SubscriptionBalanceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balance, @NonNull Barrier balanceBarrier,
      @NonNull Barrier balanceBottomBarrier, @NonNull TextView balanceTitle,
      @NonNull ImageView coin, @NonNull TextView hands, @NonNull ImageView handsInfo,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.balance = balance;
    this.balanceBarrier = balanceBarrier;
    this.balanceBottomBarrier = balanceBottomBarrier;
    this.balanceTitle = balanceTitle;
    this.coin = coin;
    this.hands = hands;
    this.handsInfo = handsInfo;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the view is added by hand below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscription_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a failed lookup leaves the new row attached to parent.
    return bind(root);
  }

  @NonNull
  public static SubscriptionBalanceItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break from any lookup skips the return and falls through to the throw.
    missingId: {
      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balanceBarrier;
      Barrier balanceBarrier = rootView.findViewById(id);
      if (balanceBarrier == null) {
        break missingId;
      }

      id = R.id.balanceBottomBarrier;
      Barrier balanceBottomBarrier = rootView.findViewById(id);
      if (balanceBottomBarrier == null) {
        break missingId;
      }

      id = R.id.balanceTitle;
      TextView balanceTitle = rootView.findViewById(id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.coin;
      ImageView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.hands;
      TextView hands = rootView.findViewById(id);
      if (hands == null) {
        break missingId;
      }

      id = R.id.handsInfo;
      ImageView handsInfo = rootView.findViewById(id);
      if (handsInfo == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass, so a missing view is reported before a
      // wrong root type.
      return new SubscriptionBalanceItemBinding((ConstraintLayout) rootView, balance,
          balanceBarrier, balanceBottomBarrier, balanceTitle, coin, hands, handsInfo, shimmer);
    }
    // For example, with shimmer absent, seven lookups have passed, id holds R.id.shimmer, and the
    // message ends in id/shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
