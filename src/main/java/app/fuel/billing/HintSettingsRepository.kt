/*
 * Reads and writes hint display settings in a preference store. Font size and bold are clamped to
 * ranges taken from resources each time they are read. The current* properties build a one-off
 * snapshot from the stored values. settingsState instead combines four per-key streams into a
 * HintSettings; each stream is mapped the same way as the snapshot and deduplicated. A stored
 * background name that matches no HintBackground falls back to the default, and the fast button is
 * always the default. Writes go straight to the store with no validation.
 */
package app.fuel.billing

import android.content.Context
import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import app.client.contract.HintSettingsEditor
import io.talvaria.app.R
import io.reactivex.Observable
import app.domain.pojo.settings.Font
import app.domain.pojo.settings.HintBackground
import app.domain.pojo.settings.HintSettings

class HintSettingsRepository(
    private val preferencesProvider: PreferenceStore,
    private val context: Context,
) : HintSettingsEditor {

    companion object {
        private val PREFERENCE_SIZE = PreferenceKey.TextFontSize
        private val PREFERENCE_BOLD = PreferenceKey.TextBold
        private val PREFERENCE_HINT_BACKGROUND = PreferenceKey.HintBackgroundType
        private val PREFERENCE_CUSTOM_HINT_BACKGROUND_COLOR = PreferenceKey.CustomHintColor
    }

    /**
     * These bounds are loaded once, when the repository is built. coerceIn throws if a resource
     * minimum exceeds its maximum.
     */
    private val maxHintSize = context.resources.getInteger(R.integer.max_hint_size)
    private val minHintSize = context.resources.getInteger(R.integer.min_hint_size)
    private val maxBold = context.resources.getInteger(R.integer.max_bold)
    private val minBold = context.resources.getInteger(R.integer.min_bold)

    private val currentFontSize: Int
        get() = preferencesProvider.getInt(PREFERENCE_SIZE).normalizeValue(maxHintSize, minHintSize)

    private val currentBold: Int
        get() = preferencesProvider.getInt(PREFERENCE_BOLD).normalizeValue(maxBold, minBold)

    private val currentCustomHintColor: Int
        get() = preferencesProvider.getInt(PREFERENCE_CUSTOM_HINT_BACKGROUND_COLOR)

    private val currentHintBackground: HintBackground
        get() = preferencesProvider.getString(PREFERENCE_HINT_BACKGROUND).toHintBackground()

    /**
     * The arguments are max then min, the reverse of coerceIn. With bounds 10..30, a stored 5
     * reads as 10 and a stored 40 reads as 30.
     */
    private fun Int.normalizeValue(max: Int, min: Int) = coerceIn(min, max)

    // Unknown names fall back to the default background.
    private fun String?.toHintBackground(): HintBackground {
        // Matching is by exact, case-sensitive enum name, so a null stored value also yields the
        // default.
        return HintBackground.values().find { it.name == this } ?: HintSettings.defaultHintBackground
    }

    private fun buildHintSettings(
        size: Int,
        bold: Int,
        hintBackground: HintBackground,
        customBackgroundColor: Int
    ): HintSettings {
        return HintSettings(Font(size, bold), hintBackground, customBackgroundColor, HintSettings.defaultFastButton)
    }

    private fun getSelectedFontSize(): Observable<Int> {
        // Clamping happens before distinctUntilChanged. Two raw values that both clamp to the same
        // bound, such as 40 then 50 with a maximum of 30, therefore emit only once.
        return preferencesProvider.observeInt(PREFERENCE_SIZE)
            .map { value -> value.normalizeValue(maxHintSize, minHintSize) }
            .distinctUntilChanged()
    }

    private fun getHintBackground(): Observable<HintBackground> {
        return preferencesProvider.stringValueObservable(PREFERENCE_HINT_BACKGROUND)
            .map { value -> value.toHintBackground() }
            .distinctUntilChanged()
    }

    private fun getSelectedBold(): Observable<Int> {
        return preferencesProvider.observeInt(PREFERENCE_BOLD)
            .map { value -> value.normalizeValue(maxBold, minBold) }
            .distinctUntilChanged()
    }

    private fun getCustomHintColor(): Observable<Int> {
        // Unlike size and bold, the colour passes through without clamping.
        return preferencesProvider.observeInt(PREFERENCE_CUSTOM_HINT_BACKGROUND_COLOR)
            .distinctUntilChanged()
    }

    override fun setTextSize(size: Int) {
        preferencesProvider.putInt(PREFERENCE_BOLD, size)
    }

    override fun setColor(color: Int) {
        preferencesProvider.putInt(PREFERENCE_SIZE, color)
    }

    /**
     * Each access reads the store again and builds a fresh snapshot; nothing is subscribed.
     */
    override val currentSettings: HintSettings
        get() = HintSettings(
            Font(currentFontSize, currentBold),
            currentHintBackground,
            currentCustomHintColor,
            HintSettings.defaultFastButton
        )

    /**
     * combineLatest emits nothing until all four streams have emitted at least once. After that it
     * emits one HintSettings per change in any stream. Each get builds a new chain.
     */
    override val settingsState: Observable<HintSettings>
        get() = Observable.combineLatest(
            getSelectedFontSize(),
            getSelectedBold(),
            getHintBackground(),
            getCustomHintColor(),
            ::buildHintSettings
        )

    /**
     * The numbers written here are stored as given and are only clamped when they are read back.
     */
    override fun reset() {
        setAlpha(HintSettings.defaultColor)
        setTextSize(2)
        setColor(20)
        setBackground(HintSettings.defaultHintBackground)
    }

    override fun setBackground(background: HintBackground) {
        // The enum name is stored so that toHintBackground can match it on read.
        preferencesProvider.putString(PREFERENCE_HINT_BACKGROUND, background.name)
    }

    override fun setAlpha(alpha: Int) {
        preferencesProvider.putInt(PREFERENCE_CUSTOM_HINT_BACKGROUND_COLOR, alpha)
    }
}
