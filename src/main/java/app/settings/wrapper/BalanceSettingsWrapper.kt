/*
 * Implements BalanceSettings as a pass-through to a ToggleFlag: the stream comes from activeState,
 * the current value comes from isEnabled on each read, and setEnabled and reset are forwarded as
 * given.
 */
package app.settings.wrapper

import app.client.contract.ToggleFlag
import io.reactivex.Observable

class BalanceSettingsWrapper(
    private val balanceSettingsSource: ToggleFlag
): BalanceSettings {

    override fun observeEnabled(): Observable<Boolean> {
        return balanceSettingsSource.activeState
    }

    override fun setEnabled(enabled: Boolean) {
        balanceSettingsSource.setEnabled(enabled)
    }

    override fun reset() {
        balanceSettingsSource.reset()
    }

    override val isEnabled: Boolean
        get() = balanceSettingsSource.isEnabled
}
