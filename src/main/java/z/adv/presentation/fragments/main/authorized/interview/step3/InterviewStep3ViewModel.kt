/*
 * Logs one analytics event, carrying the interview key from the current state, when the base class
 * calls onFirstAttach; it has no other behaviour.
 */
package z.adv.presentation.fragments.main.authorized.interview.step3

import androidx.lifecycle.SavedStateHandle
import app.analytics.events.AnalyticsLogger
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

class InterviewStep3ViewModel(
    private val interviewEvents: AnalyticsLogger,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<InterviewStep3State, InterviewStep3State, ViewEvent>(null, savedStateHandle) {

    override fun onFirstAttach() {
        // The cast throws ClassCastException if the current state is not an InterviewStep3State.
        interviewEvents.logSenaryEvent((getState() as InterviewStep3State).interviewKey)
    }
}
