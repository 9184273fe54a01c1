/*
 * Holds the changelog screen's view state: the raw change list, the rows built for display, a
 * progress flag and an optional error hint.
 */
package z.adv.presentation.fragments.main.authorized.changelog

import app.model.change.Change
import z.adv.presentation.core.mvvm.state.ViewState
import z.adv.presentation.fragments.main.authorized.changelog.adapter.ChangelogItem

data class ChangelogState(
  val logs: List<Change> = listOf(),
  val changelogItems: List<ChangelogItem> = emptyList(),
  val showProgress: Boolean = false,
  val errorHint: Int? = null,
): ViewState {

  /**
   * This returns the ChangelogStateParcelable object itself, so none of these fields are passed
   * into it.
   */
  override fun toParcelable(): ChangelogStateParcelable = ChangelogStateParcelable

}
