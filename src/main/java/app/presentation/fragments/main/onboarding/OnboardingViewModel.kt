/*
 * Keeps the current onboarding step in view-model state and records analytics for it. The first
 * attach logs the step that is open, and each step change logs the click before the new step
 * replaces the old one.
 */
package app.presentation.fragments.main.onboarding

import androidx.lifecycle.SavedStateHandle
import app.analytics.appsflyer.Analytics
import app.analytics.event.AnalyticsEvent
import z.adv.presentation.core.mvvm.BaseViewModel

class OnboardingViewModel(
    private val analyticsInteractor: Analytics,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<OnboardingState, OnboardingState, OnboardingAction>(null, savedStateHandle) {

    override fun onFirstAttach() {
        analyticsInteractor.trackEvents(AnalyticsEvent.OnboardingStepOpen(getState().step))
    }

    fun selectStep(nextStep: OnboardingStep) {
        analyticsInteractor.trackEvents(AnalyticsEvent.OnboardingStepNextClick(nextStep))
        reduceState { getState().copy(step = nextStep) }
    }

    /**
     * Only tracks the close click; no state changes here.
     */
    fun onFinishClicked() {
        analyticsInteractor.trackEvents(AnalyticsEvent.OnboardingCloseClick())
    }
}
