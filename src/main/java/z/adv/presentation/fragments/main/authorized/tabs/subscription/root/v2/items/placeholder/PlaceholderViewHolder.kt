/*
 * Holds a loading row whose look comes entirely from its inflated layout.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.placeholder

import app.list.adapter.BaseViewHolder
import app.ui.binding.ItemSubscriptionBuyIncoinsBinding
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.Item

class PlaceholderViewHolder(binding: ItemSubscriptionBuyIncoinsBinding) : BaseViewHolder<Item.Loading>(binding.root) {
    /**
     * bind reads nothing from the item, so every loading row shows the same layout.
     */
    override fun bind(item: Item.Loading) {}
}
