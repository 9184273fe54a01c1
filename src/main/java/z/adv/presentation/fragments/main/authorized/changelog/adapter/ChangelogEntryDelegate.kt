/*
 * Builds the row holder for a Change entry by inflating the changelog item layout against the
 * list's parent view.
 */
package z.adv.presentation.fragments.main.authorized.changelog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ChangelogItemBinding
import app.model.change.Change
import app.list.adapter.AlwaysMatchingDelegate

class ChangelogEntryDelegate : AlwaysMatchingDelegate<Change, ChangelogEntryViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup): ChangelogEntryViewHolder {
    // attachToRoot is false because the list adds the row to the parent itself; the parent is
    // passed only for layout params.
    return ChangelogEntryViewHolder(ChangelogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }
}
