/*
 * Maps three settings enums to fixed display strings through private label extensions, and each
 * public function only reads the matching label. The when blocks are expressions over enums, so
 * they must be exhaustive: a new enum constant will not compile until it gets a label here.
 */
package app.analytics.event

import app.domain.pojo.settings.HintBackground
import app.domain.pojo.template.FastButton
import app.presentation.fragments.main.authorized.tabs.settings.template.edit.InstrumentAction

internal object SettingsLabels {

    fun hintBackgroundText(background: HintBackground): String = background.label
    fun fastButtonText(button: FastButton): String = button.label
    fun hintSettingText(action: InstrumentAction): String = action.label

    private val InstrumentAction.label: String
        get() = when (this) {
            InstrumentAction.SIZE -> "Size"
            InstrumentAction.BOLD -> "Bold"
            InstrumentAction.BET_VIEW -> "Bet View"
            InstrumentAction.BACKGROUND -> "Background"
            InstrumentAction.ALERT -> "Hint Alert"
        }

    private val HintBackground.label: String
        get() = when (this) {
            HintBackground.NONE -> "Off"
            HintBackground.SERVER -> "On"
            HintBackground.CUSTOM -> "Custom"
        }

    /**
     * Labels differ from the constant names: BET_SIZE yields "Number" and FAST_BUTTONS yields
     * "Times".
     */
    private val FastButton.label: String
        get() = when (this) {
            FastButton.COMBINED -> "Both"
            FastButton.FAST_BUTTONS -> "Times"
            FastButton.BET_SIZE -> "Number"
        }

}
