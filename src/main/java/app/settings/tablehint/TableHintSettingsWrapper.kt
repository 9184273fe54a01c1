/*
 * Implements TableHintSettings by delegating each member to a HintOverlayController: isVisible
 * reads isEnabledFlag on every access, observeVisible returns its enabledState stream, and
 * setVisible calls setHintEnabled.
 */
package app.settings.tablehint

import app.fuel.billing.HintOverlayController
import io.reactivex.Observable

class TableHintSettingsWrapper(
    private val tableHintSettingsDataSource: HintOverlayController
) : TableHintSettings {

    override val isVisible: Boolean
        get() = tableHintSettingsDataSource.isEnabledFlag()

    override fun observeVisible(): Observable<Boolean> {
        return tableHintSettingsDataSource.enabledState
    }

    override fun setVisible(visible: Boolean) {
        tableHintSettingsDataSource.setHintEnabled(visible)
    }
}
