/*
 * Declares the changelog dialog's event type, with Default as a singleton event.
 */
package z.adv.presentation.fragments.main.bottomchangelog

import z.adv.presentation.core.mvvm.state.ViewEvent

sealed class BottomChangelogDialogEvent : ViewEvent {

    object Default : BottomChangelogDialogEvent()
}
