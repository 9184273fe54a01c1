/*
 * One-shot view events; the sole event tells the bottom sheet to close.
 */
package z.adv.presentation.fragments.main.authorized.bottomconnected

import z.adv.presentation.core.mvvm.state.ViewEvent

sealed class BottomConnectedEvent : ViewEvent {

    object CloseBottomConnectedDialogEvent : BottomConnectedEvent()
}
