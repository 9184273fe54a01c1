/*
 * Links the icon settings screen to the icon and balance settings interactors. onFirstAttach
 * subscribes to both settings streams. Each emission is switched to the scheduler from
 * schedulersProvider.first and copied into its own field of the state, leaving the other field as
 * it was. Errors on either stream go to handle. Setters and reset only write to the interactors,
 * and the screen updates when the observed streams emit again.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.iconsettings

import androidx.lifecycle.SavedStateHandle
import app.settings.wrapper.BalanceSettings
import app.settings.wrapper.IconSettings as IconSettingsInteractor
import app.prefs.api.PairSource
import app.navigation.command.NavigationHelper
import z.adv.domain.core.exceptions.handle
import app.domain.pojo.settings.IconSettings
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IconSettingsViewModel @Inject constructor(
    private val schedulersProvider: PairSource,

    private val iconSettingsInteractor: IconSettingsInteractor,
    private val balanceSettingsInteractor: BalanceSettings,
    private val router: NavigationHelper,

    savedStateHandle: SavedStateHandle,
) : BaseViewModel<IconSettingsState, IconSettingsState, ViewEvent>(null, savedStateHandle) {
    override fun onFirstAttach() {
        observeShowBalance()
        observeIconSettings()
    }

    fun onBackClick() {
        router.navigateUp()
    }

    fun setShowBalance(showBalance: Boolean) {
        balanceSettingsInteractor.setEnabled(showBalance)
    }

    fun setIconSize(size: Int) {
        iconSettingsInteractor.setIconSize(size)
    }

    /**
     * The new defaults reach the screen through the two subscriptions, not through a state change
     * here.
     */
    fun resetSettings() {
        iconSettingsInteractor.reset()
        balanceSettingsInteractor.reset()
    }

    private fun observeShowBalance() {
        balanceSettingsInteractor
            .observeEnabled()
            .observeOn(schedulersProvider.first)
            .subscribe(::onShowBalanceLoaded, ::onBalanceError)
            .addToDisposables()
    }

    /**
     * Only showBalance changes, so an icon update that arrived earlier is kept.
     */
    private fun onShowBalanceLoaded(showBalance: Boolean) = reduceState {
        getState().copy(showBalance = showBalance)
    }

    /**
     * addToDisposables ties the subscription to the view model's disposables, so it is not left
     * running on its own.
     */
    private fun observeIconSettings() {
        iconSettingsInteractor
            .observeIcon()
            .observeOn(schedulersProvider.first)
            .subscribe(::onIconSettingsLoaded, ::onIconSettingsError)
            .addToDisposables()
    }

    private fun onIconSettingsLoaded(iconSettings: IconSettings) = reduceState {
        getState().copy(iconSettings = iconSettings)
    }

    private fun onIconSettingsError(it: Throwable) {
        handle(it)
    }

    private fun onBalanceError(it: Throwable) {
        handle(it)
    }
}
