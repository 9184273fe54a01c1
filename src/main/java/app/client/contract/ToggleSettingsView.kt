package app.client.contract

import io.reactivex.Observable

interface ToggleSettingsView {
    val vibrationState: Observable<Boolean>
    val soundEnabledState: Observable<Boolean>

    /**
     * Sound has a setter here, but vibration is exposed only as Observable state.
     */
    fun setSoundEnabled(enabled: Boolean)
    fun isEnabled(): Boolean

    fun show()
    fun hide()
    fun reset()
}
