/*
 * Flattens a change into changelog rows: the title row first, then one text row per
 * splitDescription entry, in order.
 */
package app.android.ui

import app.model.change.Change
import z.adv.presentation.fragments.main.bottomchangelog.list.BottomChangelogItem

fun Change.toChangelogItems(): List<BottomChangelogItem> {
    val items = mutableListOf<BottomChangelogItem>()

    items.add(BottomChangelogItem.Title(title))

    for (text in splitDescription) {
        items.add(BottomChangelogItem.Text(text))
    }

    return items
}
