/*
 * One-shot events from the changelog dialog's view model; Close is the only one.
 */
package z.adv.presentation.fragments.main.changelog

import z.adv.presentation.core.mvvm.state.ViewEvent

sealed class ChangelogDialogEvent : ViewEvent {
    object Close : ChangelogDialogEvent()
}
