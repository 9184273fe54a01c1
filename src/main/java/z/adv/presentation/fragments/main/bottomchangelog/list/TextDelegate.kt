/*
 * Builds and selects view holders for plain text changelog rows inside the changelog adapter.
 */
package z.adv.presentation.fragments.main.bottomchangelog.list

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ChangelogItemBinding2
import app.list.adapter.DelegateListAdapter

class TextDelegate : DelegateListAdapter<BottomChangelogItem.Text, BottomChangelogItem, TextViewHolder>() {

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): TextViewHolder =
        TextViewHolder(binding = ChangelogItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The adapter uses this check to route only Text rows to this delegate.
     */
    override fun matchesItem(item: BottomChangelogItem): Boolean = item is BottomChangelogItem.Text
}
