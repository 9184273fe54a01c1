/*
 * Supplies the list delegate for fuel cards: matchesItem claims only Item.Details entries, and
 * each new FuelViewHolder gets a freshly inflated SubscriptionDetailsBinding and the shared
 * onFuelClick callback.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.fuel

import android.view.LayoutInflater
import android.view.ViewGroup
import app.list.adapter.DelegateListAdapter
import app.realmoney.payment.FuelWithPayment
import app.ui.binding.SubscriptionDetailsBinding
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.Item

class FuelAdapter(
    private val onFuelClick: (FuelWithPayment) -> Unit
) : DelegateListAdapter<Item.Details, Item, FuelViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): FuelViewHolder {
        // attachToParent is false so that the list, not the inflater, adds the row to parent.
        val binding = SubscriptionDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FuelViewHolder(binding, onFuelClick)
    }

    override fun matchesItem(item: Item): Boolean = item is Item.Details
}
