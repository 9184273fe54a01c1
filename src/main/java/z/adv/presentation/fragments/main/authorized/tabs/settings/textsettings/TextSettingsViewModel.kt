/*
 * Exposes hint text settings to the settings screen. Once attached, it subscribes to the
 * interactor's settings stream and folds each emission into TextSettingsState. User actions go
 * straight to the interactor, and the resulting settings come back through that same stream. The
 * firstLoad flag ties resetSettings to the next emission, and keepCurrentColor moves the
 * remembered color forward.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.textsettings

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.prefs.api.PairSource
import app.settings.wrapper.TextSettings
import app.navigation.command.NavigationHelper
import z.adv.domain.core.exceptions.handle
import app.domain.pojo.settings.HintBackground
import app.domain.pojo.settings.HintSettings
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

@HiltViewModel
class TextSettingsViewModel @Inject constructor(
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val textSettingsInteractor: app.settings.wrapper.TextSettings,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<TextSettingsState, TextSettingsState, ViewEvent>(null, savedStateHandle = savedStateHandle) {

    // The custom background color is snapshotted only on the first emission after loading or reset
    private var firstLoad = true

    /**
     * Example: the first emission has custom color A, so A is stored. A later emission with custom
     * color B keeps A until keepCurrentColor or a reset.
     */
    private fun onHintSettings(hintSettings: HintSettings) {
        val hintBackgroundColor =
            (if (firstLoad) {
                firstLoad = false
                hintSettings.customHintBackground
            } else {
                this.getState().oldHintBackgroundColor
            })

        reduceState {
            this.getState().copy(
                hintSettings = hintSettings, oldHintBackgroundColor = hintBackgroundColor
            )
        }
    }

    private fun subscribeToHintSettings() {
        // Emissions are handled on schedulersProvider.first, and stream errors are passed to
        // handle.
        addDisposable(
            textSettingsInteractor.settings.observeOn(schedulersProvider.first)
                .subscribe({ hintSettings ->
                    onHintSettings(hintSettings)
                }, { handle(it) })
        )
    }

    override fun onFirstAttach() {
        subscribeToHintSettings()
    }

    fun keepCurrentColor() {
        reduceState { getState().copy(oldHintBackgroundColor = this.getState().hintSettings.customHintBackground) }
    }

    fun setHintBackground(noneIsChecked: Boolean, serverIsChecked: Boolean, customIsChecked: Boolean) {
        // Custom wins over server, and server wins over none. With no box checked, the choice
        // falls back to NONE.
        textSettingsInteractor.setHintBackground(
            if (customIsChecked) HintBackground.CUSTOM
            else if (serverIsChecked) HintBackground.SERVER
            else if (noneIsChecked) HintBackground.NONE
            else HintBackground.NONE)
    }

    fun setHintColor(size: Int) {
        textSettingsInteractor.setLineSpacing(size)
    }

    fun setTextColor(size: Int) {
        textSettingsInteractor.setFontSize(size)
    }

    fun navigateBack() {
        router.navigateUp()
    }

    /**
     * Setting the flag before reset makes the emission after the reset take a fresh snapshot of
     * the custom color.
     */
    fun resetSettings() {
        firstLoad = true
        textSettingsInteractor.reset()
    }

    fun setTextSize(size: Int) {
        textSettingsInteractor.setPadding(size)
    }
}
