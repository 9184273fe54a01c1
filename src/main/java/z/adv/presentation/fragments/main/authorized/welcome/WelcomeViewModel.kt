/*
 * Backs the welcome dialog. On first attach it tells the trial gate that the welcome was shown and
 * logs a dialog-open event. The fragment calls trackContinue from its done button to log a
 * separate click event. The state type holds no data, and null is passed to the base class
 * alongside the saved state handle.
 */
package z.adv.presentation.fragments.main.authorized.welcome

import androidx.lifecycle.SavedStateHandle
import app.analytics.appsflyer.Analytics
import com.app.core.domain.welcome.TrialGate
import app.analytics.event.AnalyticsEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

@HiltViewModel
internal class WelcomeViewModel @Inject constructor(
        private val welcomeInteractor: TrialGate,
        private val analyticsInteractor: Analytics,
        savedStateHandle: SavedStateHandle
) : BaseViewModel<WelcomeState, WelcomeState, ViewEvent>(null, savedStateHandle) {

    override fun onFirstAttach() {
        completeWelcome()
    }

    private fun completeWelcome() {
        // The gate is updated before the open event is logged.
        welcomeInteractor.welcomeShown()
        analyticsInteractor.trackEvents(AnalyticsEvent.WelcomeDialogOpen)
    }

    fun trackContinue() {
        analyticsInteractor.trackEvents(AnalyticsEvent.WelcomeDialogThanksClick)
    }
}
