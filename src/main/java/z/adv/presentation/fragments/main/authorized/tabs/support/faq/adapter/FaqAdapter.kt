/*
 * Lists selectable FAQ entries through one delegate; diffing matches items by FAQ id, and a
 * position reported by a row click is mapped back to its Faq before reaching onClick.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.faq.adapter

import app.session.model.auth.faq.Faq
import app.alert.model.SelectableItem
import app.list.adapter.BaseDelegateAdapter
import app.list.adapter.ItemDiffCallback
import z.adv.presentation.fragments.main.authorized.tabs.support.faq.animation.FaqPayload

class FaqAdapter(width: Int, private val onClick: (Faq) -> Unit) : BaseDelegateAdapter<SelectableItem<Faq>>(
    object : ItemDiffCallback<SelectableItem<Faq>>() {
        override fun getChangePayload(oldItem: SelectableItem<Faq>, newItem: SelectableItem<Faq>): Any =
            when (oldItem.selected == newItem.selected) {
                // A payload that is not a FaqPayload makes the holder fall back to a full bind.
                true -> Any()
                false -> FaqPayload(newItem.selected)
            }

        override fun areEqual(oldItem: SelectableItem<Faq>, newItem: SelectableItem<Faq>) =
            oldItem.item.id == newItem.item.id
    }
) {
    init {
        addDelegate(delegatesManager, FaqDelegate(width) { onClick(items[it].item) })
    }
}
