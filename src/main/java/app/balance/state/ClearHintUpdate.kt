/*
 * Turns off isShowAnimation on an overlay table state, while decision and all other fields keep
 * their values.
 */
package app.balance.state

import app.client.presentation.service.overlay.holders.table.OverlayTableState

internal object ClearHintUpdate : (OverlayTableState) -> OverlayTableState {
    override fun invoke(
        currentState: OverlayTableState
    ): OverlayTableState = currentState.copy(isShowAnimation = false)
}
