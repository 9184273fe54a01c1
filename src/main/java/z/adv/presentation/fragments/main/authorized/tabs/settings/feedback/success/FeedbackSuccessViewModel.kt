/*
 * Logs analytics for the feedback success dialog. The open event is sent from onFirstAttach, and
 * the done-click event is sent when the fragment calls trackDoneClick. The screen state comes
 * through the SavedStateHandle given to BaseViewModel, so this class holds no state of its own.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.success

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.analytics.appsflyer.Analytics
import app.analytics.event.AnalyticsEvent
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

@HiltViewModel
class FeedbackSuccessViewModel @Inject constructor(
    private val analyticsInteractor: Analytics,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<FeedbackSuccessState, FeedbackSuccessState, ViewEvent>(
    null, savedStateHandle
) {
    override fun onFirstAttach() {
        // How often this runs depends on when BaseViewModel calls onFirstAttach.
        analyticsInteractor.trackEvents(AnalyticsEvent.FeedbackSuccessOpen)
    }

    /**
     * Called from the fragment's done button, before the fragment calls dismiss.
     */
    fun trackDoneClick() {
        analyticsInteractor.trackEvents(AnalyticsEvent.FeedbackSuccessDoneClick)
    }
}
