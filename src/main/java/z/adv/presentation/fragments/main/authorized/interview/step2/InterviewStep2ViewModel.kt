/*
 * Keeps the contact dialog's state and logs analytics keyed by interviewKey: a secondary event on
 * first attach and a primary event on every submit. Text edits store the contact. A submit either
 * raises the error flag or, for a non-empty value, sets contactMe, which the fragment checks when
 * it sends its result.
 */
package z.adv.presentation.fragments.main.authorized.interview.step2

import androidx.lifecycle.SavedStateHandle
import app.analytics.events.AnalyticsLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

@HiltViewModel
class InterviewStep2ViewModel @Inject constructor(
  private val interviewEvents: AnalyticsLogger,
  savedStateHandle: SavedStateHandle
) : BaseViewModel<InterviewStep2State, InterviewStep2State, ViewEvent>(
  initialState = null,
  savedStateHandle = savedStateHandle
) {
  override fun onFirstAttach() {
    val state = getState()
    interviewEvents.logSecondaryEvent(getState().interviewKey)
  }

  fun updateContact(contact: String) {
    val state = getState()
    interviewEvents.logPrimaryEvent(getState().interviewKey)
    // The emptiness check uses the submitted text, while the stored contact comes from
    // onContactChanged. An empty string sets showError and leaves contactMe false.
    if (contact.isEmpty()) {
      reduceState { getState().copy(showError = true) }
    } else {
      reduceState { getState().copy(contactMe = true) }
    }
  }

  fun onContactChanged(contact: String) = reduceState {
    if (getState().showError) getState().copy(contact = contact, showError = false) else getState().copy(contact = contact)
  }
}
