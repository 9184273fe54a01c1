package app.settings.wrapper

import bradabex.hefvkgec.isyzsoyw

/**
 * A single on/off flag, read at once or through observeEnabled.
 */
interface BalanceSettings {

    fun observeEnabled(): isyzsoyw<Boolean>

    fun setEnabled(enabled: Boolean)

    fun reset()

    val isEnabled: Boolean
}
