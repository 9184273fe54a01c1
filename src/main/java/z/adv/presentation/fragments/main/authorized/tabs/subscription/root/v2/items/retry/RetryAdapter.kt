/*
 * Supplies the list delegate for fuel-loading error rows: matchesItem accepts only
 * Item.FuelsError, and each RetryViewHolder gets an inflated SubscriptionFuelsErrorBinding and the
 * shared onRetryClick callback.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.retry

import android.view.LayoutInflater
import android.view.ViewGroup
import app.list.adapter.DelegateListAdapter
import app.ui.binding.SubscriptionFuelsErrorBinding
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.Item

class RetryAdapter(
    private val onRetryClick: () -> Unit
) : DelegateListAdapter<Item.FuelsError, Item, RetryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RetryViewHolder {
        // The row is inflated without attaching it, so the list can add it to parent itself.
        val binding = SubscriptionFuelsErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RetryViewHolder(binding, onRetryClick)
    }

    override fun matchesItem(item: Item): Boolean = item is Item.FuelsError
}
