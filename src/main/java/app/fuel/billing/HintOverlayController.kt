/*
 * Gathers hint overlay state from three places: a position relay that is mirrored into the params
 * holder, a level and an enabled flag kept as preferences, and text settings delegated to the
 * editor. The level and the flag are read directly from preferences and streamed by the store's
 * own observers, so setLevel and setHintEnabled reach both kinds of reader.
 */
package app.fuel.billing

import overlay.OverlayPoint
import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import app.client.contract.HintSettingsEditor
import app.client.contract.ParamsHolder
import app.client.contract.SettingsStore
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import app.domain.pojo.settings.HintSettings

class HintOverlayController(
    private val textSettingsSource: HintSettingsEditor,
    private val overlaySource: ParamsHolder,
    private val preferencesProvider: PreferenceStore,
) : SettingsStore {

    /**
     * Starts at the holder's tertiary point, so roomList subscribers get a position before any
     * save.
     */
    private val tableHintPositionRelay = BehaviorRelay.createDefault<OverlayPoint>(overlaySource.tertiary)

    // An invalid point is replaced by the initial table point before it is published and stored.
    private fun updatePosition(point: OverlayPoint) {
        val position = if (point.isInvalid) overlaySource.tertiary else point
        tableHintPositionRelay.accept(position)
        // Gives the holder the same corrected point, so the stored and published positions match.
        overlaySource.setPrimary(position)
    }

    private fun writeLevel(level: Int) =
        preferencesProvider.putInt(PreferenceKey.AlertOverlayDelay, level)

    private fun readLevel() =
        preferencesProvider.getInt(PreferenceKey.AlertOverlayDelay)

    fun isEnabledFlag() =
        preferencesProvider.getBoolean(PreferenceKey.ShouldShowAlertOverlay)

    private fun writeEnabledFlag(should: Boolean) =
        preferencesProvider.putBoolean(PreferenceKey.ShouldShowAlertOverlay, should)

    /**
     * Clamps into 0..15 before storing; for example, -3 stores 0, 20 stores 15 and 7 stores 7.
     */
    override fun setLevel(value: Int) = writeLevel(
        when {
            value < 0 -> 0
            value > 15 -> 15
            else -> value
        }
    )

    override val isLoaded: Boolean get() = isEnabledFlag()

    fun setHintEnabled(enabled: Boolean) = writeEnabledFlag(enabled)

    override val settings: HintSettings get() = textSettingsSource.currentSettings

    override val settingsState: Observable<HintSettings> get() = textSettingsSource.settingsState

    override val level: Int get() = readLevel()

    override val enabledState: Observable<Boolean>
        get() = preferencesProvider.observeBoolean(PreferenceKey.ShouldShowAlertOverlay)

    override val countState: Observable<Int>
        get() = preferencesProvider.observeInt(PreferenceKey.AlertOverlayDelay)

    /**
     * hide stops callers from pushing into the relay, and each new subscriber gets the latest
     * position at once.
     */
    override val roomList: Observable<OverlayPoint>
        get() = tableHintPositionRelay.hide()

    override fun save(overlayPoint: OverlayPoint, hintSettings: HintSettings) {
        updatePosition(overlayPoint)
        textSettingsSource.setColor(hintSettings.font.size)
        textSettingsSource.setTextSize(hintSettings.font.bold)
        textSettingsSource.setBackground(hintSettings.hintBackground)
        textSettingsSource.setAlpha(hintSettings.customHintBackground)
    }
}
