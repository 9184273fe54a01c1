/*
 * Shows a list of selectable fuel offers and reports the tapped offer itself rather than its
 * position. Taps arrive from the delegate as a position, and this adapter turns each one into an
 * item by looking up items[position].
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v1.offers

import app.realmoney.payment.FuelWithPayment
import app.alert.model.SelectableItem
import app.list.adapter.BaseDelegateAdapter
import app.list.adapter.ItemDiffCallback

class BestOfferListAdapter(
    private val onClick: (FuelWithPayment) -> Unit
) : BaseDelegateAdapter<SelectableItem<FuelWithPayment>>(
    object : ItemDiffCallback<SelectableItem<FuelWithPayment>>() {
        override fun areEqual(
            oldItem: SelectableItem<FuelWithPayment>,
            newItem: SelectableItem<FuelWithPayment>,
        ): Boolean {
            // Only the fuel id is compared, so two entries with the same id but different
            // selection flags pass this check as equal.
            return oldItem.item.fuel.id == newItem.item.fuel.id
        }
    }
) {
    init {
        // The position passed here has already been checked against NO_POSITION in the view
        // holder, and it is used as an index into the adapter's current items.
        delegatesManager.addDelegate(BestOfferDelegate { position ->
            onClick(
                items[position].item
            )
        })


    }
}
