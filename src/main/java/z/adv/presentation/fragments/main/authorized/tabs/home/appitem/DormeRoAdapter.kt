/*
 * Shows selectable poker apps through one row delegate. Row callbacks carry only an adapter
 * position, so each is mapped back to the PokerApp at that position before the caller's handler
 * runs. dormeRoAnimation is read on every isItemSelected call rather than copied, so assigning a
 * new list changes later answers.
 */
package z.adv.presentation.fragments.main.authorized.tabs.home.appitem

import app.alert.model.SelectableItem
import com.app.core.domain.clubpoker.ClubPokerData
import app.list.adapter.BaseDelegateAdapter
import app.list.adapter.ItemDiffCallback
import app.poker.cache.PokerApp

class DormeRoAdapter(
    private val onSelected: (PokerApp, Boolean) -> Unit,
    private val onItemClick: ((PokerApp) -> Unit)? = null,
    private val onItemLongClick: ((PokerApp) -> Unit)? = null,
    private val onItemChecked: ((PokerApp, Boolean) -> Unit)? = null,
    var dormeRoAnimation: List<ClubPokerData> = emptyList()
) : BaseDelegateAdapter<SelectableItem<PokerApp>>(
    object : ItemDiffCallback<SelectableItem<PokerApp>>() {
        /**
         * Rows match on app id alone, so an app whose data or selection changed but whose id
         * stayed the same counts as the same row.
         */
        override fun areItemsTheSame(
            oldItem: SelectableItem<PokerApp>,
            newItem: SelectableItem<PokerApp>
        ): Boolean = oldItem.item.id == newItem.item.id
    }
) {
    init {
        // Each lambda reads items[position] only when invoked, so the position must still be valid
        // in the current list.
        delegatesManager.addDelegate(
            PokerAppDelegate(
                onSelected = { position, isSelected ->
                    onSelected.invoke(items[position].item, isSelected)
                },
                onItemClick = { position ->
                    onItemClick?.invoke(items[position].item)
                },
                onItemLongClick = { position ->
                    onItemLongClick?.invoke(items[position].item)
                },
                onItemAction = { position ->
                    val item = items[position]
                    onItemChecked?.invoke(item.item, item.selected)
                },
                isItemSelected = { pokerApp ->
                    // The first entry for this app decides
                    dormeRoAnimation.firstOrNull { it.getAppId() == pokerApp.id }?.isShown() ?: false
                }
            )
        )
    }
}
