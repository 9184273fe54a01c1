/*
 * Shows a list of Change entries, with one delegate building every row.
 */
package z.adv.presentation.fragments.main.authorized.changelog.adapter

import app.model.change.Change
import app.list.adapter.BaseDelegateAdapter
import app.list.adapter.ItemDiffCallback

class ChangelogEntryAdapter : BaseDelegateAdapter<Change>(object : ItemDiffCallback<Change>() {

  /**
   * Only ids are compared, so two changes that share an id count as the same item.
   */
  override fun areEqual(old: Change, new: Change): Boolean = old.id == new.id

}) {

  init {
    addDelegate(delegatesManager, ChangelogEntryDelegate())
  }
}
