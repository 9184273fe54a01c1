/*
 * Sets decision to null and leaves other table fields unchanged, so isShowAnimation stays as it
 * was, unlike with ClearHintUpdate.
 */
package app.balance.state

import app.client.presentation.service.overlay.holders.table.OverlayTableState

internal object HintClearUpdate : (OverlayTableState) -> OverlayTableState {
    override fun invoke(
        currentState: OverlayTableState
    ): OverlayTableState = currentState.copy(
        decision = null
    )
}
