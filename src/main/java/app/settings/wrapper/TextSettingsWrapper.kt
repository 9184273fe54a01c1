/*
 * Implements TextSettings by forwarding each setter and reset to a HintSettingsEditor, which holds
 * the state. The wrapper performs no checks, so values reach the editor exactly as given.
 */
package app.settings.wrapper

import app.client.contract.HintSettingsEditor
import io.reactivex.Observable
import app.domain.pojo.settings.HintBackground
import app.domain.pojo.settings.HintSettings

class TextSettingsWrapper(
    private val textSettingsSource: HintSettingsEditor
) : TextSettings {
    override fun setFontSize(fontSize: Int) {
        textSettingsSource.setTextSize(fontSize)
    }

    override fun setLineSpacing(lineSpacing: Int) {
        textSettingsSource.setColor(lineSpacing)
    }

    override fun reset() {
        textSettingsSource.reset()
    }

    /**
     * This is a custom getter, so each read fetches settingsState from the editor again instead of
     * caching one Observable.
     */
    override val settings: Observable<HintSettings>
        get() = textSettingsSource.settingsState

    override fun setHintBackground(hintBackground: HintBackground) {
        textSettingsSource.setBackground(hintBackground)
    }

    override fun setPadding(padding: Int) {
        textSettingsSource.setAlpha(padding)
    }
}
