/*
 * Fills a changelog row from a Change: the title is set as plain text, and a config flag picks how
 * the raw description is rendered.
 */
package z.adv.presentation.fragments.main.authorized.changelog.adapter

import app.config.resources.ResourcesAppConfig
import app.ui.binding.ChangelogItemBinding
import app.model.change.Change
import app.list.adapter.BaseViewHolder
import app.ui.extensions.setTextFromHtml
import app.ui.extensions.setHtmlText

class ChangelogEntryViewHolder(
  val binding: ChangelogItemBinding,
) : BaseViewHolder<Change>(binding.root) {

  /**
   * The lazy config is created once per holder, on the first bind, from the row's context.
   */
  private val descriptionHelper: ResourcesAppConfig by lazy { ResourcesAppConfig(binding.root.context) }

  override fun bind(item: Change) {
    binding.title.text = item.title

    // The flag is read again on every bind, so each row follows its current value.
    if (descriptionHelper.useHtmlDescriptions()) {
      binding.description.setHtmlText(item.rawDescription)
    }
    else {
      binding.description.setTextFromHtml(item.rawDescription)
    }
  }
}
