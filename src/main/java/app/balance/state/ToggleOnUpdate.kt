/*
 * Sets visible to true on an OverlayAbuseState and keeps all its other fields as they were.
 */
package app.balance.state

import multipleaccounts.OverlayAbuseState

internal object ToggleOnUpdate : (OverlayAbuseState) -> OverlayAbuseState {
    override fun invoke(
        currentState: OverlayAbuseState
    ): OverlayAbuseState = currentState.copy(visible = true)
}
