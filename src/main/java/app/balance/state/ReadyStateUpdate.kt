/*
 * Marks the overlay status visible and connected without touching balance, balanceDisplayed or
 * iconSettings, which ApplyBalanceUpdate also sets.
 */
package app.balance.state

import app.ui.feedback.OverlayStatusState

internal object ReadyStateUpdate : (OverlayStatusState) -> OverlayStatusState {
    override fun invoke(
        currentState: OverlayStatusState
    ): OverlayStatusState = currentState.copy(
        isVisible = true,
        connected = true
    )
}
