/*
 * Binds a subscription details item whose root is a MaterialCardView holding a ConstraintLayout
 * background, a coins icon and cost, hands and value text views. inflate creates the item from its
 * layout and passes it to bind, which finds each child by id, stops at the first missing one and
 * throws naming it. getRoot returns the card, and cardView refers to that same card.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import io.talvaria.app.R;

public final class SubscriptionDetailsBinding implements ViewBinding {

    /**
     * Typed MaterialCardView, so getRoot narrows its return type to the card rather than a generic
     * View.
     */
    private final MaterialCardView rootCard;

    public final ConstraintLayout background;

    public final ImageView coinsIcon;

    public final MaterialCardView cardView;

    public final TextView cost;

    public final TextView hands;

    public final TextView value;

    private SubscriptionDetailsBinding(
            MaterialCardView rootCard,
            ConstraintLayout background,
            ImageView coinsIcon,
            MaterialCardView cardView,
            TextView cost,
            TextView hands,
            TextView value) {
        this.rootCard = rootCard;
        this.background = background;
        this.coinsIcon = coinsIcon;
        this.cardView = cardView;
        this.cost = cost;
        this.hands = hands;
        this.value = value;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootCard;
    }

    public static SubscriptionDetailsBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        // With attach set to false, inflate returns the card itself; with true it would return the
        // parent, and bind's cast would fail. Adding the card afterwards gives the same
        // attachment, but parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_subscription_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SubscriptionDetailsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.background;
            ConstraintLayout background = rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = R.id.coinsIcon;
            ImageView coinsIcon = rootView.findViewById(id);
            if (coinsIcon == null) {
                break missingId;
            }

            // cardView is the root cast rather than a looked-up child. A root that is not a
            // MaterialCardView throws ClassCastException here, after background and coinsIcon were
            // already found.
            MaterialCardView cardView = (MaterialCardView) rootView;

            id = R.id.cost;
            TextView cost = rootView.findViewById(id);
            if (cost == null) {
                break missingId;
            }

            id = R.id.hands;
            TextView hands = rootView.findViewById(id);
            if (hands == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = rootView.findViewById(id);
            if (value == null) {
                break missingId;
            }

            // The root is cast a second time for the rootCard field, so rootCard and cardView hold
            // the same object.
            return new SubscriptionDetailsBinding((MaterialCardView) rootView, background, coinsIcon,
                    cardView, cost, hands, value);
        }
        // Reached only through a break; for example, a missing hands view leaves id at R.id.hands,
        // and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
