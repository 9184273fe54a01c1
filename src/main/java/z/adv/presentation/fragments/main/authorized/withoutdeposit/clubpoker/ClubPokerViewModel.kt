/*
 * Drives the club poker tutorial screen and keeps its state in ClubPokerTutorialState. On first
 * attach it asks ClubPokerSource for the URL, shows window progress while the request runs and
 * stores the result. Click handlers log through the PushRegistry helper and then navigate with
 * NavigationHelper. The continue action checks ConnectivityChecker and either clears the error
 * hint or sets the no-connection message. Every state change goes through reduceState, which
 * copies the current state.
 */
package z.adv.presentation.fragments.main.authorized.withoutdeposit.clubpoker

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import app.auth.directions.MainDirections2
import app.push.api.PushRegistry
import com.app.core.domain.clubpoker.ClubPokerSource
import app.realmoney.connectivity.ConnectivityChecker
import app.analytics.event.AnalyticsEvent
import app.prefs.api.PairSource as SchedulersProvider
import app.navigation.command.NavigationHelper

import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.domain.core.exceptions.getErrorMessageRes
import z.adv.domain.core.exceptions.handle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import app.presentation.fragments.main.authorized.quitpokerclub.QuitPokerClubState
import z.adv.presentation.fragments.main.authorized.withoutdeposit.tellusreason.TellUsReasonState

@HiltViewModel
class ClubPokerViewModel @Inject constructor(
    private val router: NavigationHelper,
    private val schedulersProvider: SchedulersProvider,
    private val connectivityInteractor: ConnectivityChecker,
    private val clubPokerInteractor: ClubPokerSource,
    private val clubPokerAnalyticsHelper: PushRegistry,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ClubPokerTutorialState, ClubPokerStateParcelable, ViewEvent>(null, savedStateHandle) {

    override fun onFirstAttach() {
        loadClubPokerUrl()
    }

    fun onBackClick() = router.navigateUp()

    fun openTellUsReason() {
        clubPokerAnalyticsHelper.logTellUsReasonOpened()
        // The reason dialog is opened only after the open event has been logged.
        router.navigateWithOptions(MainDirections2.toTellUsReasonDialog(
            state = TellUsReasonState,
        ))
    }

    /**
     * When connected, this only clears an earlier hint. Offline, it sets the no-connection
     * message, so repeated offline taps leave the same hint showing.
     */
    fun onContinueClick() = runIfConnected { reduceState { getState().copy(errorHint = null) } }

    override fun onStop() {
        super.onStop()
        // This is logged each time onStop runs, after the base class handling.
        clubPokerAnalyticsHelper.logScreenClosed()
    }

    /**
     * A null event name is passed through unchanged.
     */
    fun logAnalyticsEvent(eventName: String?) = clubPokerAnalyticsHelper.logEvent(eventName)

    fun onQuitPokerClubEvent(event: AnalyticsEvent) {
        clubPokerAnalyticsHelper.logQuitPokerClub(event)
        // The quit event is logged first, then the dialog opens with the QuitPokerClubState
        // object.
        router.navigateWithOptions(MainDirections2.toQuitPokerClubDialog(QuitPokerClubState))
    }

    // Runs the action only when a connection is available, otherwise shows the no-connection hint.
    private fun runIfConnected(action: () -> Unit) {
        if (connectivityInteractor.isConnected) action()
        else showError(NoConnectionException().getErrorMessageRes())
    }

    private fun showError(@StringRes errorHint: Int) {
        reduceState {
            getState().copy(errorHint = errorHint)
        }
    }

    @SuppressLint("CheckResult")
    private fun loadClubPokerUrl() {
        clubPokerInteractor.getClubPokerUrl()
            .observeOn(schedulersProvider.first)
            .subscribeOn(schedulersProvider.second)
            .doOnSubscribe { setWindowProgress(isVisible = true) }
            .doOnEvent { _,_ -> setWindowProgress(isVisible = false) }
            .subscribe({ clubPokerUrl ->
                reduceState {
                    getState().copy(
                        url = clubPokerUrl
                    )
                }
            }) { handle(it) }
            .addToDisposables()
    }


    private fun setWindowProgress(isVisible: Boolean) = reduceState {
        getState().copy(showWindowProgress = isVisible)
    }
}
