/*
 * Builds rows for ChangelogItem.Title entries by inflating the title layout into a
 * TitleViewHolder.
 */
package z.adv.presentation.fragments.main.authorized.changelog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ChangelogTitleItemBinding
import app.list.adapter.DelegateListAdapter

class TitleDelegate : DelegateListAdapter<ChangelogItem.Title, ChangelogItem, TitleViewHolder>() {

  /**
   * Only Title items match here, so Text items go to TextDelegate, the other delegate registered
   * in ChangelogItemAdapter.
   */
  override fun matchesItem(item: ChangelogItem) = item is ChangelogItem.Title

  override fun onCreateViewHolder(parent: ViewGroup): TitleViewHolder {
    return TitleViewHolder(ChangelogTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }
}
