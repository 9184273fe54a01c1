/*
 * Builds the row for Item.Retry items: it inflates SubscriptionHistoryItemBinding without
 * attaching it to the parent and hands the click callback to the holder, which wires it once at
 * creation.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.history

import android.view.LayoutInflater
import android.view.ViewGroup
import app.list.adapter.DelegateListAdapter
import app.ui.binding.SubscriptionHistoryItemBinding
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.Item

class HistoryDelegate(
    private val onClick: () -> Unit
) : DelegateListAdapter<Item.Retry, Item, HistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup) =
        HistoryViewHolder(
            SubscriptionHistoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClick
        )

    /**
     * Claims only Item.Retry instances, the one type that HistoryViewHolder.bind accepts.
     */
    override fun matchesItem(item: Item) = item is Item.Retry
}
