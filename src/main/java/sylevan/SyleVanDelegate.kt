package sylevan

import app.client.contract.ToggleSettingsView

/**
 * Adapts a ToggleSettingsView to SyleVanView. Each call passes straight through to one
 * source member, with no state of its own.
 */
class SyleVanDelegate(
    syleVanSource: ToggleSettingsView,
) : SyleVanView {
    private val source: ToggleSettingsView =
        syleVanSource

    override fun setShowing(showing: Boolean)
        = source.setSoundEnabled(showing)

    override fun show()
        = source.reset()

    override fun hide()
        = source.show()

    override fun observeVisible()
        = source.soundEnabledState

    override fun observeConfirmed()
        = source.vibrationState
}
