/*
 * Turns the dialog's button taps into an outcome: each action first sets tellMeMore and then posts
 * Finish, so the fragment dismisses and its onDismiss can report the chosen flag.
 */
package z.adv.presentation.fragments.main.authorized.pokerclubs

import androidx.lifecycle.SavedStateHandle
import z.adv.presentation.core.mvvm.BaseViewModel

class PokerClubsDialogViewModel(savedStateHandle: SavedStateHandle) :
    BaseViewModel<PokerClubsDialogState, PokerClubsDialogState, PokerClubsDialogEvent>(
        null, savedStateHandle
    ) {

    fun confirmSelection() {
        reduceState { getState().copy(tellMeMore = true) }
        postEvent(PokerClubsDialogEvent.Finish)
    }

    fun declineSelection() {
        reduceState { getState().copy(tellMeMore = false) }
        postEvent(PokerClubsDialogEvent.Finish)
    }
}
