package app.presentation.fragments.main.authorized.quitpokerclub

import androidx.lifecycle.SavedStateHandle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

/**
 * Holds the dialog's fixed state; the answer goes back to the club poker screen as a fragment
 * result, and that screen logs it.
 */
class QuitPokerClubViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<QuitPokerClubState, QuitPokerClubState, ViewEvent>(QuitPokerClubState, savedStateHandle)
