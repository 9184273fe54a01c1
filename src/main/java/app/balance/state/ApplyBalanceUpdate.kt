/*
 * Builds an overlay status from the presenter's current sources: whether balance display is
 * enabled, the icon settings, and the balance state converted with toNullable. It logs that
 * balance at debug level, then returns a copy of the given state marked connected and visible.
 */
package app.balance.state

import app.ui.feedback.OverlayStatusState

internal class ApplyBalanceUpdate(
    private val overlayPresenter: OverlayPresenter
) : (OverlayStatusState) -> OverlayStatusState {
    override fun invoke(
        state: OverlayStatusState
    ): OverlayStatusState {
        val isBalanceDisplayed = overlayPresenter.balanceSettingsSource.isEnabled
        val iconSettings = overlayPresenter.iconSettingsSource.getSettings()
        val balance = overlayPresenter.balanceSource.balanceState.toNullable()
        overlayPresenter.logger.debug("apply balance=$balance")
        // Fields not named here keep their incoming values.
        return state.copy(
            balance = balance,
            balanceDisplayed = isBalanceDisplayed,
            connected = true,
            isVisible = true,
            iconSettings = iconSettings
        )
    }
}
