package z.adv.presentation.fragments.main.authorized.interview.step1

import androidx.lifecycle.SavedStateHandle
import app.analytics.events.AnalyticsLogger
import z.adv.presentation.core.mvvm.BaseViewModel

class InterviewStep1ViewModel(
    private val interviewEvents: AnalyticsLogger,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<InterviewStep1State>(null, savedStateHandle) {

    override fun onFirstAttach() {
        interviewEvents.logSeptenaryEvent(viewState.interviewKey)
    }

    /**
     * Positive sets userWontHelp to true, and the fragment turns that into the OK result. Negative
     * clears it, so the last tap wins.
     */
    fun onPositiveAction() {
        interviewEvents.logTertiaryEvent(viewState.interviewKey)
        modifyState { viewState.copy(userWontHelp = true) }
    }

    fun onNegativeAction() {
        interviewEvents.logQuaternaryEvent(viewState.interviewKey)
        modifyState { viewState.copy(userWontHelp = false) }
    }
}
