/*
 * Adds no behaviour of its own. It only passes BaseViewModel a null first argument and the
 * SavedStateHandle it receives.
 */
package app.presentation.fragments.main.signinerror

import androidx.lifecycle.SavedStateHandle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

class AuthErrorDialogViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel<AuthErrorDialogState, AuthErrorDialogState, ViewEvent>(
    null,
    savedStateHandle
) {
}
