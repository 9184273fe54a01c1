/*
 * Holds the changelog dialog's view state as an immutable list of title and text rows. Updates
 * create a new state instead of changing this one.
 */
package z.adv.presentation.fragments.main.bottomchangelog

import z.adv.presentation.core.mvvm.state.ViewState
import z.adv.presentation.fragments.main.bottomchangelog.list.BottomChangelogItem

data class BottomChangelogDialogState(
    val changes: List<BottomChangelogItem> = emptyList()
) : ViewState {

    override fun toParcelable(): BottomChangelogDialogStateParcelable =
        BottomChangelogDialogStateParcelable

    /**
     * Replaces the whole list; nothing from the old changes list is kept.
     */
    fun withChanges(changes: List<BottomChangelogItem>) =
        BottomChangelogDialogState(changes = changes)
}
