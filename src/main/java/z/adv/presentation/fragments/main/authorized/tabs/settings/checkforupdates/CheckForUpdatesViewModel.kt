/*
 * Passes null and the SavedStateHandle to BaseViewModel, with CheckForUpdatesState as both live
 * and saved state; adds no behaviour itself.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.checkforupdates

import androidx.lifecycle.SavedStateHandle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

class CheckForUpdatesViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<CheckForUpdatesState, CheckForUpdatesState, ViewEvent>(
    null,
    savedStateHandle
)
