/*
 * Supplies the landing web page url to the view, but only while the device is connected. On first
 * attach, and again on reloadLanding, it reads the url from the url provider. When offline it
 * stores a no-connection error message resource in state instead and leaves the url as it was.
 * Page addresses reported through onQueryChanged send one analytics event, the first time an
 * address starts with the stored url. Back navigation goes up through the router.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.landing

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import app.analytics.appsflyer.Analytics
import app.realmoney.connectivity.ConnectivityChecker
import app.realmoney.url.UrlProvider
import app.analytics.event.AnalyticsEvent
import app.navigation.command.NavigationHelper
import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.domain.core.exceptions.getErrorMessageRes
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

class LandingViewModel(
    private val router: NavigationHelper,
    private val connectivityInteractor: ConnectivityChecker,
    private val landingInteractor: UrlProvider,
    private val analyticsInteractor: Analytics,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<LandingState, LandingStateParcelable, ViewEvent>(null, savedStateHandle) {

    /**
     * Cleared after the first tracked page load, so the open event is sent at most once for each
     * view model instance.
     */
    private var firstOpen = true

    override fun onFirstAttach() {
        loadLanding()
    }

    private fun loadLanding() {
        checkConnectionAndRun {
            reduceState { getState().copy(url = landingInteractor.url) }
        }
    }

    /**
     * Runs action only when connected. Otherwise it sets errorHint to the no-connection message
     * and does not touch the url.
     */
    private fun checkConnectionAndRun(action: () -> Unit) {
        if (connectivityInteractor.isConnected) {
            action()
        } else showError(NoConnectionException().getErrorMessageRes())
    }

    private fun showError(@StringRes errorRes: Int) {
        reduceState { getState().copy(errorHint = errorRes) }
    }

    /**
     * Goes up through the router. No state is changed here.
     */
    fun onBackClick() {
        router.navigateUp()
    }

    fun onQueryChanged(url: String?) {
        // Only the first page load under the landing url is tracked
        if (url?.startsWith(getState().url) == true && firstOpen) {
            analyticsInteractor.trackEvents(AnalyticsEvent.PlayRealMoneyOpen)
            firstOpen = false
        }
    }

    /**
     * Clears errorHint and loads the landing url again when connected.
     */
    fun reloadLanding() {
        checkConnectionAndRun {
            reduceState { getState().copy(errorHint = null, url = landingInteractor.url) }
        }
    }
}
