/*
 * Logs analytics events keyed by the state's interviewKey when the dialog attaches and when either
 * button is pressed. It also records the choice in userWontHelp for the fragment to report.
 */
package z.adv.presentation.fragments.main.authorized.interview.step1

import androidx.lifecycle.SavedStateHandle
import app.analytics.events.AnalyticsLogger
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

class InterviewStep1ViewModel(
    private val interviewEvents: AnalyticsLogger,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<InterviewStep1State, InterviewStep1State, ViewEvent>(null, savedStateHandle) {

    override fun onFirstAttach() {
        interviewEvents.logSeptenaryEvent(getState().interviewKey)
    }

    /**
     * Each action logs before it changes state. Positive sets userWontHelp to true and negative
     * sets it to false, so the last press decides the result.
     */
    fun onPositiveAction() {
        interviewEvents.logTertiaryEvent(getState().interviewKey)
        reduceState { getState().copy(userWontHelp = true) }
    }

    fun onNegativeAction() {
        interviewEvents.logQuaternaryEvent(getState().interviewKey)
        reduceState { getState().copy(userWontHelp = false) }
    }
}
