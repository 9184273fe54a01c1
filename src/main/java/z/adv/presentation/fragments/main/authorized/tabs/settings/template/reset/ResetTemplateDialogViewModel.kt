/*
 * View model for the reset dialog with no logic of its own; it passes a null initial state and the
 * saved-state handle to BaseViewModel.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.reset

import androidx.lifecycle.SavedStateHandle
import z.adv.presentation.core.mvvm.BaseViewModel

class ResetTemplateDialogViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel<ResetTemplateDialogState, ResetTemplateDialogState, Nothing>(null, savedStateHandle)
