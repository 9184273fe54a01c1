/*
 * Builds the favorites list adapter on a single favorite-row delegate, turning each switch toggle
 * the delegate reports by position into the app at that position plus its new checked state.
 */
package z.adv.presentation.fragments.main.authorized.apps.v2.favorites

import app.poker.cache.PokerApp
import app.list.adapter.BaseDelegateAdapter as BaseAdapter
import app.list.adapter.ItemDiffCallback

class FavoriteAdapter(
    private val onSelected: (PokerApp, Boolean) -> Unit,
) : BaseAdapter<AppV2FavoriteItem>(
    itemCallback = object : ItemDiffCallback<AppV2FavoriteItem>() {
        /**
         * Rows compare equal when their apps share an id; the selected flag is not compared.
         */
        override fun areEqual(oldItem: AppV2FavoriteItem, newItem: AppV2FavoriteItem): Boolean {
            return oldItem.app.item.id == newItem.app.item.id
        }
    }
) {

    init {
        delegatesManager.apply {
            // The position is looked up in the current items when the toggle fires.
            addDelegate(FavoriteDelegate { position, isSelected ->
                onSelected(items[position].app.item, isSelected)
            })
        }
    }

}
