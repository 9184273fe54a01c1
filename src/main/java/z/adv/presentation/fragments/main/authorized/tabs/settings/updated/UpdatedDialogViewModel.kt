/*
 * Has no logic of its own; its behavior and saved-state handling come from BaseViewModel, typed
 * with UpdatedDialogState.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.updated

import androidx.lifecycle.SavedStateHandle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

class UpdatedDialogViewModel(savedStateHandle: SavedStateHandle): BaseViewModel<UpdatedDialogState, UpdatedDialogState, ViewEvent>(null, savedStateHandle = savedStateHandle) {

}
