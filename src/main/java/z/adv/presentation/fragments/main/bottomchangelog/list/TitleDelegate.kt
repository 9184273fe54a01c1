/*
 * Builds and selects view holders for changelog heading rows, working the same way as the text
 * delegate.
 */
package z.adv.presentation.fragments.main.bottomchangelog.list

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ChangelogTitleBinding
import app.list.adapter.DelegateListAdapter

class TitleDelegate : DelegateListAdapter<BottomChangelogItem.Title, BottomChangelogItem, TitleViewHolder>() {

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): TitleViewHolder =
        TitleViewHolder(binding = ChangelogTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The adapter uses this check to route only Title rows to this delegate.
     */
    override fun matchesItem(item: BottomChangelogItem): Boolean = item is BottomChangelogItem.Title
}
