/*
 * Models changelog rows as either a heading or a body paragraph, each wrapping one string.
 */
package z.adv.presentation.fragments.main.bottomchangelog.list

sealed class BottomChangelogItem {

    data class Title(
            val title: String
    ) : BottomChangelogItem()

    data class Text(
            val text: String
    ) : BottomChangelogItem()
}
