/*
 * Supplies the list adapter with the view holder for collapsed fuel rows. It inflates the
 * three-card layout, gives each holder the click callback passed in here, and claims only
 * Item.FuelsCollapsed items.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.delegates.fuelitems

import android.view.LayoutInflater
import android.view.ViewGroup
import app.list.adapter.DelegateListAdapter
import app.realmoney.payment.FuelWithPayment
import app.ui.binding.ItemSubscriptionFuelsCollapsedBinding
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.Item

class FuelAdapterDelegate(
  private val onFuelClick : (FuelWithPayment) -> Unit,
) : DelegateListAdapter<Item.FuelsCollapsed, Item, FuelViewHolder>() {

  override fun onCreateViewHolder(parent : ViewGroup) : FuelViewHolder {
    // attachToParent is false because the list attaches the row itself.
    val binding = ItemSubscriptionFuelsCollapsedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return FuelViewHolder(binding, onFuelClick)
  }

  override fun matchesItem(item : Item) = item is Item.FuelsCollapsed

}
