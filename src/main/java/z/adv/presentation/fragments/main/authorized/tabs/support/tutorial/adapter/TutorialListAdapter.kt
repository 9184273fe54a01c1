package z.adv.presentation.fragments.main.authorized.tabs.support.tutorial.adapter

import app.poker.action.TutorialItem
import app.list.adapter.BaseDelegateAdapter
import app.list.adapter.ItemDiffCallback

/**
 * Shows tutorial items through a single delegate and reports a click as the TutorialItem that was
 * tapped.
 */
class TutorialListAdapter(
    private val onClick: (TutorialItem) -> Unit
) : BaseDelegateAdapter<TutorialItem>(
    itemCallback = object : ItemDiffCallback<TutorialItem>() {
        /**
         * Compares by identity only, so an equal but newly created item counts as changed and is
         * bound again.
         */
        override fun areEqual(oldItem: TutorialItem, newItem: TutorialItem) = oldItem === newItem
    }
) {

    init {
        // Turns the delegate's position into the item from the current items list.
        addDelegate(delegatesManager, TutorialDelegate { position -> onClick(items[position]) })
    }
}
