/*
 * Contract for editing HintSettings that exposes the current value and a stream of it, setters for
 * background, text size, color and alpha, and a reset.
 */
package app.client.contract

import io.reactivex.Observable
import app.domain.pojo.settings.HintBackground
import app.domain.pojo.settings.HintSettings

interface HintSettingsEditor {
    val settingsState: Observable<HintSettings>
    val currentSettings: HintSettings

    fun setBackground(background: HintBackground)
    fun setTextSize(size: Int)
    fun setColor(color: Int)
    fun setAlpha(alpha: Int)
    fun reset()
}
