/*
 * Binds a Title row by putting its string into the title view as plain text, with no HTML
 * handling.
 */
package z.adv.presentation.fragments.main.authorized.changelog.adapter

import app.ui.binding.ChangelogTitleItemBinding
import app.list.adapter.BaseViewHolder

class TitleViewHolder(
  private val binding: ChangelogTitleItemBinding
) : BaseViewHolder<ChangelogItem.Title>(binding.root) {

  override fun bind(item: ChangelogItem.Title) {
    binding.title.text = item.title
  }
}
