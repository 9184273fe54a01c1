package z.adv.presentation.fragments.main.authorized.changelog.adapter

import app.ui.binding.ChangelogItemBinding2
import app.list.adapter.BaseViewHolder
import app.core.ui.common.extensions.text.setFormattedText

class TextViewHolder(
  private val binding: ChangelogItemBinding2
) : BaseViewHolder<ChangelogItem.Text>(binding.root) {

  override fun bind(item: ChangelogItem.Text) {
    // Text is run through setFormattedText, whereas titles are set as plain text.
    binding.text.setFormattedText(item.text)
  }
}
