/*
 * Drives the limit screen. On first attach it tracks an analytics event and then loads limits.
 * Loading checks connectivity before subscribing to the interactor's limit stream. Each emission,
 * or a failure, is reduced into LimitState for the fragment to render. Clicks are converted with
 * toLimit and passed to the interactor, and back navigates up.
 */
package z.adv.presentation.fragments.main.authorized.limit

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import app.features.AppConfig
import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.domain.core.exceptions.handle
import z.adv.domain.core.exceptions.getErrorMessageRes
import z.adv.domain.core.exceptions.getConnectionMessageRes
import app.analytics.appsflyer.Analytics
import app.realmoney.connectivity.ConnectivityChecker
import app.poker.client.ui.limit.LimitSelectionView
import app.analytics.event.AnalyticsEvent
import app.alert.model.SelectableItem
import app.model.limit.GameType
import app.model.limit.LimitUi
import app.model.limit.toLimit
import app.prefs.api.PairSource
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import app.navigation.command.NavigationHelper

class LimitViewModel(
    private val appConfig: AppConfig,
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val analyticsInteractor: Analytics,
    private val limitInteractor: LimitSelectionView,
    private val connectivityInteractor: ConnectivityChecker,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<LimitState, LimitStateParcelable, ViewEvent>(null, savedStateHandle) {

    override fun onFirstAttach() {
        analyticsInteractor.trackEvents(AnalyticsEvent.LimitOpen)
        loadLimits()
    }

    private fun loadLimits() {
        // When offline, no subscription is made. The error is set at once and progress is never
        // shown.
        when (connectivityInteractor.isConnected) {
            false -> {
                // The config flag chooses between the two message resources, and both derive from
                // the same NoConnectionException.
                if (appConfig.useSecondErrorRes()) {
                    setErrorState(NoConnectionException().getConnectionMessageRes())
                } else {
                    setErrorState(NoConnectionException().getErrorMessageRes())
                }
            }
            true -> {
                // doOnSubscribe raises progress before the first emission. Each later emission
                // replaces the list and clears any error.
                limitInteractor.observeLimits()
                    .observeOn(schedulersProvider.first)
                    .doOnSubscribe { setProgressState() }
                    .subscribe(
                        {
                            // Limits without any game type are not shown.
                            setContentState(it.filterNot { limit -> limit.item.gameTypes.isEmpty() })
                        }, {
                            // Any stream failure shows the same no-connection message as the
                            // offline branch before it is passed to handle.
                            if (appConfig.useSecondErrorRes()) {
                                setErrorState(NoConnectionException().getConnectionMessageRes())
                            } else {
                                setErrorState(NoConnectionException().getErrorMessageRes())
                            }

                            handle(it)
                        }
                    ).addToDisposables()
            }
        }
    }

    /**
     * Repeats the connectivity check and, when online, subscribes again.
     */
    fun onRetry() {
        loadLimits()
    }

    /**
     * Only the flag changes, so the old limits and errorHint stay. For example, when retrying
     * after an error, the error block stays visible under the progress overlay until content
     * arrives.
     */
    private fun setProgressState() {
        reduceState { getState().copy(showProgress = true) }
    }

    private fun setContentState(limits: List<SelectableItem<LimitUi>>) {
        reduceState { getState().copy(limits = limits, showProgress = false, errorHint = null) }
    }

    private fun setErrorState(@StringRes hint: Int) {
        // The previous limits are kept here, while the fragment hides the list because errorHint
        // is set.
        reduceState { getState().copy(showProgress = false, errorHint = hint) }
    }

    fun onGameTypeClick(limit: LimitUi, gameType: GameType) {
        limitInteractor.selectGameType(limit.toLimit(), gameType)
    }

    fun onLimitClick(limit: LimitUi) {
        limitInteractor.selectLimit(limit.toLimit())
    }

    fun onBackClick() {
        router.navigateUp()
    }
}
