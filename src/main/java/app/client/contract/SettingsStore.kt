/*
 * Contract that stores HintSettings and an integer level, each readable directly and as a stream;
 * roomList streams OverlayPoint values, and save takes an OverlayPoint together with HintSettings.
 */
package app.client.contract

import overlay.OverlayPoint
import io.reactivex.Observable
import app.domain.pojo.settings.HintSettings

interface SettingsStore {
    val roomList: Observable<OverlayPoint>
    val settings: HintSettings
    val settingsState: Observable<HintSettings>
    val level: Int
    val countState: Observable<Int>
    val enabledState: Observable<Boolean>
    val isLoaded: Boolean

    fun setLevel(level: Int)
    fun save(point: OverlayPoint, settings: HintSettings)
}
