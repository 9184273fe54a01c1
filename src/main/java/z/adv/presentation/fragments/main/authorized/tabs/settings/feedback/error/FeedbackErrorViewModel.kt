/*
 * Holds the error dialog's FeedbackErrorState with no logic of its own; all behaviour comes from
 * BaseViewModel, which receives the saved-state handle.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.error

import androidx.lifecycle.SavedStateHandle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

class FeedbackErrorViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel<FeedbackErrorState, FeedbackErrorState, ViewEvent>(null, savedStateHandle)
