/*
 * Builds rows for ChangelogItem.Text entries by inflating their layout into a TextViewHolder.
 */
package z.adv.presentation.fragments.main.authorized.changelog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ChangelogItemBinding2
import app.list.adapter.DelegateListAdapter

class TextDelegate : DelegateListAdapter<ChangelogItem.Text, ChangelogItem, TextViewHolder>() {

  /**
   * Only Text items match here, so Title items go to TitleDelegate, the other delegate registered
   * in ChangelogItemAdapter.
   */
  override fun matchesItem(item: ChangelogItem) = item is ChangelogItem.Text

  override fun onCreateViewHolder(parent: ViewGroup): TextViewHolder {
    return TextViewHolder(ChangelogItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
  }
}
