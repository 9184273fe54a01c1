/*
 * Holds an inflated SubscriptionHistoryItemBinding row whose whole root is one click target, set
 * once in init; bind does nothing because the row shows no item data.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.history

import app.list.adapter.BaseViewHolder
import app.ui.binding.SubscriptionHistoryItemBinding
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.Item

class HistoryViewHolder(binding: SubscriptionHistoryItemBinding, onClick: () -> Unit) :
    BaseViewHolder<Item.Retry>(binding.root) {

    init {
        binding.root.setOnClickListener { onClick() }
    }

    override fun bind(item: Item.Retry) = Unit
}
