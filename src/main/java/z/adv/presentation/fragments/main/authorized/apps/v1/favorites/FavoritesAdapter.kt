/*
 * Lists favorites as app, group and empty rows, each drawn by its own delegate. It compares rows
 * by kind before comparing their data. A selection change on an app row is turned into a callback
 * with that row's PokerApp and the new selected state.
 */
package z.adv.presentation.fragments.main.authorized.apps.v1.favorites

import app.poker.cache.PokerApp
import app.list.adapter.BaseDelegateAdapter
import app.list.adapter.ItemDiffCallback

class FavoritesAdapter(private val onSelected: (PokerApp, Boolean) -> Unit) :
    BaseDelegateAdapter<FavoriteItem>(
        object : ItemDiffCallback<FavoriteItem>() {

            /**
             * App rows compare by the app's id alone, so the same app with a different selection
             * state still counts as equal; Group and Empty rows compare all their fields.
             */
            override fun areEqual(oldItem: FavoriteItem, newItem: FavoriteItem): Boolean {
                return when {
                    oldItem is FavoriteItem.App && newItem is FavoriteItem.App ->
                        oldItem.app.item.id == newItem.app.item.id
                    oldItem is FavoriteItem.Group && newItem is FavoriteItem.Group -> oldItem == newItem
                    oldItem is FavoriteItem.Empty && newItem is FavoriteItem.Empty -> oldItem == newItem
                    else -> false
                }
            }
        }
    ) {

    init {
        val selectionDelegate = AppSelectionDelegate { position, isSelected ->
            val app = (items[position] as? FavoriteItem.App)?.app?.item ?: return@AppSelectionDelegate
            onSelected.invoke(app, isSelected)
        }
        delegatesManager.addDelegate(selectionDelegate)
        delegatesManager.addDelegate(GroupDelegate())
        delegatesManager.addDelegate(EmptyItemDelegate())
    }

}
