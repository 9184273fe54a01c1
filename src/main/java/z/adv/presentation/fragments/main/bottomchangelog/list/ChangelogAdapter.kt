/*
 * Feeds changelog rows into a delegate-based list adapter. The diff callback matches rows across
 * updates, and the two delegates each handle one row kind.
 */
package z.adv.presentation.fragments.main.bottomchangelog.list

import app.list.adapter.BaseDelegateAdapter
import app.list.adapter.ItemDiffCallback

class ChangelogAdapter : BaseDelegateAdapter<BottomChangelogItem>(object : ItemDiffCallback<BottomChangelogItem>() {
    override fun areItemsTheSame(oldItem: BottomChangelogItem, newItem: BottomChangelogItem): Boolean {
        // Rows match only when they are the same subtype with equal strings, so Title("A") and
        // Text("A") count as different items.
        return when {
            oldItem is BottomChangelogItem.Title && newItem is BottomChangelogItem.Title ->  oldItem.title == newItem.title
            oldItem is BottomChangelogItem.Text && newItem is BottomChangelogItem.Text -> oldItem.text == newItem.text
            else -> false
        }
    }
}) {

    // Each delegate claims a separate subtype, so every row kind has exactly one delegate that
    // matches it.
    init {
        addDelegate(delegatesManager, TitleDelegate())
        addDelegate(delegatesManager, TextDelegate())
    }
}
