/*
 * Models the three kinds of favorites row: a selectable app, a group header with a title resource,
 * and an empty-state message resource.
 */
package z.adv.presentation.fragments.main.authorized.apps.v1.favorites

import androidx.annotation.StringRes
import app.poker.cache.PokerApp
import app.alert.model.SelectableItem

sealed class FavoriteItem {
    data class App(val app: SelectableItem<PokerApp>) : FavoriteItem()
    data class Group(@StringRes val title: Int, val selected: Boolean) : FavoriteItem()
    data class Empty(@StringRes val message: Int) : FavoriteItem()
}
