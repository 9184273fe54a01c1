/*
 * Converts Limit to LimitUi by giving each game type a selected flag, and back by dropping the
 * flag.
 */
package app.model.limit

import app.alert.model.SelectableItem

/**
 * GameType classes don't override equals, so only the same instance is marked; a null selection
 * marks none.
 */
fun Limit.toLimitUi(selected: GameType?) =
    LimitUi(
        id,
        network,
        name,
        icon,
        gameTypes.map { item -> SelectableItem(item, item == selected) }
    )

fun LimitUi.toLimit() =
    Limit(
        id,
        network,
        name,
        icon,
        gameTypes.map { item -> item.item })
