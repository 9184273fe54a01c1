/*
 * Stores the HintSettings given at construction in the table state's hintSettings, replacing the
 * old value, so each call on one instance applies the same settings.
 */
package app.balance.state

import app.client.presentation.service.overlay.holders.table.OverlayTableState
import app.domain.pojo.settings.HintSettings

internal class HintSettingsUpdate(
    private val hintSettings: HintSettings
) : (OverlayTableState) -> OverlayTableState {
    override fun invoke(
        currentState: OverlayTableState
    ): OverlayTableState = currentState.copy(hintSettings = hintSettings)
}
