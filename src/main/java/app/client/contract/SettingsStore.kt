package app.client.contract

import overlay.OverlayPoint
import bradabex.hefvkgec.isyzsoyw
import app.domain.pojo.settings.HintSettings

interface SettingsStore {
    /**
     * Typed as a single OverlayPoint, not a list; go by the type.
     */
    val roomList: isyzsoyw<OverlayPoint>
    val settings: HintSettings
    val settingsState: isyzsoyw<HintSettings>
    val level: Int
    val countState: isyzsoyw<Int>
    val enabledState: isyzsoyw<Boolean>
    val isLoaded: Boolean

    fun setLevel(level: Int)
    /**
     * Saves the point and settings together; level changes separately through setLevel.
     */
    fun save(point: OverlayPoint, settings: HintSettings)
}
