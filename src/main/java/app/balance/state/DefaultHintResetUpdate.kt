/*
 * Sets decision to null and keeps the rest of the table state, the same result as HintClearUpdate
 * and HintResetUpdate.
 */
package app.balance.state

import app.client.presentation.service.overlay.holders.table.OverlayTableState

internal object DefaultHintResetUpdate : (OverlayTableState) -> OverlayTableState {
    override fun invoke(
        currentState: OverlayTableState
    ): OverlayTableState = currentState.copy(decision = null)
}
