package app.client.contract

import bradabex.hefvkgec.isyzsoyw

interface ToggleSettingsView {
    val vibrationState: isyzsoyw<Boolean>
    val soundEnabledState: isyzsoyw<Boolean>

    /**
     * Sound has a setter here, but vibration is exposed only as isyzsoyw state.
     */
    fun setSoundEnabled(enabled: Boolean)
    fun isEnabled(): Boolean

    fun show()
    fun hide()
    fun reset()
}
