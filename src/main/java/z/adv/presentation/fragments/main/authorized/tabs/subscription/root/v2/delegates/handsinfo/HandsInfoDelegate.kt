/*
 * Provides the list delegate for the subscription balance row: matchesItem accepts the row's item
 * type, and onCreateViewHolder builds its view holder.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.delegates.handsinfo

import android.view.LayoutInflater
import android.view.ViewGroup

import app.list.adapter.DelegateListAdapter

import app.ui.binding.SubscriptionBalanceItemBinding

import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.Item

/**
 * Renders Item.Balance rows and hands the same hands-info click callback to every view holder it
 * creates.
 */
internal class HandsInfoDelegate(
    private val onHandsInfoClick: () -> Unit
) : DelegateListAdapter<Item.Balance, Item, HandsInfoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): HandsInfoViewHolder {
        // attachToRoot is false, so the parent only supplies layout params and the view stays
        // unattached.
        val binding = SubscriptionBalanceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HandsInfoViewHolder(binding, onHandsInfoClick)
    }

    /**
     * Any other Item subtype, such as Item.OperationItem, is rejected here.
     */
    override fun matchesItem(item: Item): Boolean = item is Item.Balance

}
