/*
 * Holds what the bottom update sheet shows: the update link, a force flag, what started it and a
 * list of changes.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.bottomcheckforupdates

import z.adv.presentation.core.mvvm.state.ViewState
import z.adv.presentation.fragments.main.bottomchangelog.list.BottomChangelogItem

data class BottomCheckForUpdatesState(
    val updateUrl: String,
    val isForceUpdate: Boolean,
    val trigger: UpdateTrigger,
    val changes: List<BottomChangelogItem> = emptyList()
) : ViewState {

    /**
     * Only the link, force flag and trigger are passed to the parcelable form, so the changes list
     * is not part of it.
     */
    override fun toParcelable(): BottomCheckForUpdatesStateParcelable {
        return BottomCheckForUpdatesStateParcelable(
            updateUrl,
            isForceUpdate,
            trigger
        )
    }
}
