/*
 * Reports analytics for the how-many-hints dialog: an open event when the view first attaches and
 * a got-it event when close is tapped. The view model passes a null initial state to BaseViewModel
 * along with the saved-state handle.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.howmanyhints

import androidx.lifecycle.SavedStateHandle
import app.analytics.appsflyer.Analytics
import app.analytics.event.AnalyticsEvent
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

class HowManyHintsDialogViewModel(
    private val analyticsInteractor: Analytics,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<HowManyHintsDialogState, HowManyHintsDialogState, ViewEvent>(initialState = null, savedStateHandle = savedStateHandle) {

    override fun onFirstAttach() {
        analyticsInteractor.trackEvents(AnalyticsEvent.HowManyOpen)
    }

    fun onCloseClicked() {
        analyticsInteractor.trackEvents(AnalyticsEvent.HowManyGotItClick)
    }
}
