/*
 * Supplies the list delegate for loading rows: matchesItem accepts only Item.Loading, and each row
 * is an inflated ItemSubscriptionBuyIncoinsBinding wrapped in a PlaceholderViewHolder.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.placeholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.list.adapter.DelegateListAdapter
import app.ui.binding.ItemSubscriptionBuyIncoinsBinding
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.Item

class PlaceholderAdapter : DelegateListAdapter<Item.Loading, Item, PlaceholderViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): PlaceholderViewHolder {
        // The row is inflated without attaching it, so the list can add it to parent itself.
        val binding = ItemSubscriptionBuyIncoinsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaceholderViewHolder(binding)
    }

    override fun matchesItem(item: Item): Boolean {
        return item is Item.Loading
    }
}
