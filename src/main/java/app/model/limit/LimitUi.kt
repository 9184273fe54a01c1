/*
 * Same fields as Limit, but each game type is wrapped with a selected flag.
 */
package app.model.limit

import app.alert.model.SelectableItem

data class LimitUi(
    val id: String,
    val network: String,
    val name: String,
    val icon: String,
    val gameTypes: List<SelectableItem<GameType>>
)
