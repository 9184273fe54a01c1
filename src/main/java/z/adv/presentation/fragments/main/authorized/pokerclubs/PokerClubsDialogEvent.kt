/*
 * Declares the one-off events the poker clubs dialog reacts to; Finish closes it.
 */
package z.adv.presentation.fragments.main.authorized.pokerclubs

import z.adv.presentation.core.mvvm.state.ViewEvent

sealed class PokerClubsDialogEvent : ViewEvent {
    object Finish : PokerClubsDialogEvent()
}
