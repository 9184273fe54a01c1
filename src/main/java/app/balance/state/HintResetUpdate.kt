/*
 * Replaces decision with null on a copy of the table state, so the incoming state object is not
 * modified.
 */
package app.balance.state

import app.client.presentation.service.overlay.holders.table.OverlayTableState

internal object HintResetUpdate : (OverlayTableState) -> OverlayTableState {
    override fun invoke(
        currentState: OverlayTableState
    ): OverlayTableState = currentState.copy(
        decision = null
    )
}
