/*
 * Reports the feedback screen's user actions to analytics and keeps the selected mood in
 * FeedbackState. Most handlers only send an event. The five emoji handlers also copy the chosen
 * Mood into state through reduceState. The text handlers report only the first non-empty input of
 * each field, guarded by plain per-instance flags that are not part of the saved state.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.feedback

import androidx.lifecycle.SavedStateHandle
import app.analytics.appsflyer.Analytics
import app.analytics.event.AnalyticsEvent
import app.core.data.model.mood.Mood
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

class FeedbackViewModel(
    private val analyticsInteractor: Analytics,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<FeedbackState, FeedbackState, ViewEvent>(null, savedStateHandle) {

    /**
     * Each flag starts true and turns false after its first event. This way a field's text-entry
     * event fires at most once per ViewModel instance.
     */
    private var firstTextPending = true
    private var contactTextPending = true

    override fun onFirstAttach() {
        analyticsInteractor.trackEvents(AnalyticsEvent.FeedbackOpen)
    }

    fun onSendClicked() {
        analyticsInteractor.trackEvents(AnalyticsEvent.FeedbackLaterClick)
    }

    fun onNextClicked() {
        analyticsInteractor.trackEvents(AnalyticsEvent.FeedbackContactMeClick)
    }

    /**
     * Sends one skip event per call, chosen by the step passed in. Unlike the text handlers,
     * repeated calls send repeated events.
     */
    fun onStepChanged(feedbackStep: FeedbackStep) {
        when (feedbackStep) {
            FeedbackStep.FEEDBACK -> analyticsInteractor.trackEvents(AnalyticsEvent.FeedbackSkipClick)
            FeedbackStep.CONTACT -> analyticsInteractor.trackEvents(AnalyticsEvent.FeedbackContactSkipClick)
        }
    }

    fun onFeedbackTextChanged(text: String) {
        // Empty text, such as a cleared field, is ignored. Once the flag is false, later edits
        // send nothing.
        if (text.isNotEmpty() && firstTextPending) {
            analyticsInteractor.trackEvents(AnalyticsEvent.FeedbackTextEnter)
            firstTextPending = false
        }
    }

    /**
     * Sends the send-click event and then the contact-open event, in that order, on every call.
     */
    fun onFeedbackCompleted() {
        analyticsInteractor.trackEvents(AnalyticsEvent.FeedbackSendClick)
        analyticsInteractor.trackEvents(AnalyticsEvent.FeedbackContactOpen)
    }

    fun onContactTextChanged(text: String) {
        if (text.isNotEmpty() && contactTextPending) {
            analyticsInteractor.trackEvents(AnalyticsEvent.FeedbackContactTextEnter)
            contactTextPending = false
        }
    }

    fun onEvilClicked() = updateRating(Mood.EVIL)

    fun onSadClicked() = updateRating(Mood.SAD)

    fun onNeutralClicked() = updateRating(Mood.NEUTRAL)

    fun onSmilesClicked() = updateRating(Mood.SMILES)

    fun onLaughsClicked() = updateRating(Mood.LAUGHS)

    /**
     * Every emoji click is reported, even when it repeats the current mood. For example,
     * onSadClicked tracks FeedbackEmojiClick(SAD) and then sets feedbackRating to SAD on a copy of
     * the current state.
     */
    private fun updateRating(mood: Mood) {
        analyticsInteractor.trackEvents(AnalyticsEvent.FeedbackEmojiClick(mood))
        reduceState {
            getState().copy(feedbackRating = mood)
        }
    }
}
