/*
 * View model for the hint dialog, with no logic of its own. It passes null and the
 * SavedStateHandle to BaseViewModel, and the fragment gets it through viewModels().
 */
package app.presentation.fragments.main.authorized.tabs.settings.template.hintalert

import androidx.lifecycle.SavedStateHandle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

class HintAlertDialogViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<HintAlertDialogState, HintAlertDialogState, ViewEvent>(null, savedStateHandle)
