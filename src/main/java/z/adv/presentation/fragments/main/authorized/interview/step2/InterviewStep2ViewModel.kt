package z.adv.presentation.fragments.main.authorized.interview.step2

import androidx.lifecycle.SavedStateHandle
import app.analytics.events.AnalyticsLogger
import z.adv.presentation.core.mvvm.BaseViewModel

class InterviewStep2ViewModel(
  private val interviewEvents: AnalyticsLogger,
  savedStateHandle: SavedStateHandle
) : BaseViewModel<InterviewStep2State>(
  initViewState = null,
  savedStateHandle = savedStateHandle
) {
  override fun onFirstAttach() {
    val state = currentState
    // Logged once, when the view first attaches.
    interviewEvents.logSecondaryEvent(state.interviewKey)
  }

  fun updateContact(contact: String) {
    val state = currentState
    // Logged on every submit, including empty ones.
    interviewEvents.logPrimaryEvent(state.interviewKey)
    if (contact.isEmpty()) {
      updateState { currentState.copy(showError = true) }
    } else {
      updateState { currentState.copy(contactMe = true) }
    }
  }

  fun onContactChanged(contact: String) = updateState {
    // Any edit hides an error left by an empty submit.
    if (currentState.showError) currentState.copy(contact = contact, showError = false) else currentState.copy(contact = contact)
  }
}
