/*
 * Pairs an item with whether it is currently selected.
 */
package app.alert.model

data class SelectableItem<T>(
    val item: T,
    val selected: Boolean
)
