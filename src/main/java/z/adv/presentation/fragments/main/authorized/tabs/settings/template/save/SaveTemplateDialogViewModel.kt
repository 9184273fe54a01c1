/*
 * Adds no logic; it passes the SavedStateHandle to BaseViewModel, typed with the dialog state.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.save

import androidx.lifecycle.SavedStateHandle
import z.adv.presentation.core.mvvm.BaseViewModel

class SaveTemplateDialogViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<SaveTemplateDialogState, SaveTemplateDialogState, Nothing>(null, savedStateHandle)
