package z.adv.presentation.fragments.main.authorized.changelog.adapter

import app.ui.binding.ChangelogItemBinding2
import app.list.adapter.BaseViewHolder
import app.ui.extensions.setTextFromHtml

class TextViewHolder(
  private val binding: ChangelogItemBinding2
) : BaseViewHolder<ChangelogItem.Text>(binding.root) {

  override fun bind(item: ChangelogItem.Text) {
    // Text is run through setTextFromHtml, whereas titles are set as plain text.
    binding.text.setTextFromHtml(item.text)
  }
}
