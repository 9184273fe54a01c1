/*
 * Lists ChangelogItem rows, using a delegate for each subclass to build and bind its own row.
 */
package z.adv.presentation.fragments.main.authorized.changelog.adapter

import app.list.adapter.BaseDelegateAdapter
import app.list.adapter.ItemDiffCallback

class ChangelogItemAdapter : BaseDelegateAdapter<ChangelogItem>(object : ItemDiffCallback<ChangelogItem>() {

  /**
   * Items of different kinds never match; two items of the same kind are compared by their single
   * string, so equal texts count as one item.
   */
  override fun areEqual(old: ChangelogItem, new: ChangelogItem): Boolean {
    return if (old is ChangelogItem.Title && new is ChangelogItem.Title) {
      old.title == new.title
    }
    else if (old is ChangelogItem.Text && new is ChangelogItem.Text) {
      old.text == new.text
    }
    else {
      false
    }
  }
}) {

  init {
    addDelegate(delegatesManager, TitleDelegate())
    addDelegate(delegatesManager, TextDelegate())
  }
}
