package z.adv.presentation.fragments.main.authorized.pokerclubs

import z.adv.presentation.core.mvvm.MvvmContract

sealed class PokerClubsDialogEvent : MvvmContract.ViewEvent {
    object Finish : PokerClubsDialogEvent()
}
