/*
 * Shows the error hint carried by an Item.FuelsError and sends retry taps to onRetryClick.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.retry

import app.list.adapter.BaseViewHolder
import app.ui.binding.SubscriptionFuelsErrorBinding
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.Item

class RetryViewHolder(
    private val binding: SubscriptionFuelsErrorBinding,
    private val onRetryClick: () -> Unit,
) : BaseViewHolder<Item.FuelsError>(binding.root) {

    override fun bind(item: Item.FuelsError) {
        binding.error.errorText.setText(item.errorHint)
    }

    init {
        // The listener is set only once, in init. It reads no item data, so the same callback
        // serves every error row this holder is bound to.
        binding.error.retryButton.setOnClickListener {
            // ignore clicks while blocked or without an adapter position
            if (!animating && bindingAdapterPosition != -1) {
                onRetryClick()
            }
        }
    }
}
