/*
 * Sets only balanceDisplayed to the value fixed at construction, leaving every other overlay
 * status field as it was.
 */
package app.balance.state

import app.ui.feedback.OverlayStatusState

internal class BalanceDisplayedUpdate(
    private val balanceDisplayed: Boolean
) : (OverlayStatusState) -> OverlayStatusState {
    override fun invoke(
        currentState: OverlayStatusState
    ): OverlayStatusState = currentState.copy(balanceDisplayed = balanceDisplayed)
}
