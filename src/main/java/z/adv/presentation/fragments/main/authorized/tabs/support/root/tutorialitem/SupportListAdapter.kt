/*
 * Lists contact items through a single SupportItemDelegate and turns its position-based callbacks
 * into Contact callbacks by reading the item at that position. areEqual compares only contact ids,
 * so a contact whose other fields change still counts as the same item.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.root.tutorialitem

import app.auth.directions.data.model.contact.Contact
import app.list.adapter.AnimatedItem
import app.list.adapter.BaseDelegateAdapter
import app.list.adapter.ItemDiffCallback
import z.adv.presentation.fragments.main.authorized.tabs.support.faq.animation.AnimatePayload

class SupportListAdapter(
    isDialogDesign: Boolean = false,
    private val onClick: (Contact) -> Unit,
    private val onCopyClick: ((Contact) -> Unit)? = null,
    private val onItemsAnimated: (() -> Unit)? = null,
) : BaseDelegateAdapter<AnimatedItem<Contact>>(
    object : ItemDiffCallback<AnimatedItem<Contact>>() {
        override fun areEqual(oldItem: AnimatedItem<Contact>, newItem: AnimatedItem<Contact>): Boolean =
            oldItem.item.id == newItem.item.id

        // Only a change of the animation flag produces a dedicated payload
        override fun getChangePayload(oldItem: AnimatedItem<Contact>, newItem: AnimatedItem<Contact>): Any =
            when {
                oldItem.animate != newItem.animate -> AnimatePayload(newItem.animate)
                else -> Any()
            }
    }
) {

    init {
        // The lambdas look up items only when they are invoked, so they use the list as it stands
        // at click time. The copy and animation callbacks do nothing when they were left null.
        delegatesManager.addDelegate(SupportItemDelegate(
            isDialogDesign,
            { onClick(items[it].item) },
            { onCopyClick?.invoke(items[it].item) },
            { onItemsAnimated?.invoke() }
        ))
    }
}
