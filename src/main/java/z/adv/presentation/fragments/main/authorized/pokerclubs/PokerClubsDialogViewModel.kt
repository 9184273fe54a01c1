package z.adv.presentation.fragments.main.authorized.pokerclubs

import androidx.lifecycle.SavedStateHandle
import z.adv.presentation.core.mvvm.BaseViewModel

class PokerClubsDialogViewModel(savedStateHandle: SavedStateHandle) :
    BaseViewModel<PokerClubsDialogState, PokerClubsDialogState, PokerClubsDialogEvent>(
        null, savedStateHandle
    ) {

    fun confirmSelection() {
        setState { state.copy(tellMeMore = true) }
        postEvent(PokerClubsDialogEvent.Finish)
    }

    fun declineSelection() {
        setState { state.copy(tellMeMore = false) }
        postEvent(PokerClubsDialogEvent.Finish)
    }
}
