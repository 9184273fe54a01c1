/*
 * Wraps a selectable poker app as one row of the favorites list.
 */
package z.adv.presentation.fragments.main.authorized.apps.v2.favorites

import app.poker.cache.PokerApp
import app.alert.model.SelectableItem

data class AppV2FavoriteItem(
    val app: SelectableItem<PokerApp>,
)
