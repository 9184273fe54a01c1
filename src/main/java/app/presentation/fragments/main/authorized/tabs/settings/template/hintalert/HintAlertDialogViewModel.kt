package app.presentation.fragments.main.authorized.tabs.settings.template.hintalert

import androidx.lifecycle.SavedStateHandle
import z.adv.presentation.core.mvvm.BaseViewModel

/**
 * Built by the fragment's viewModels() delegate, which supplies the SavedStateHandle.
 */
class HintAlertDialogViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<HintAlertDialogState>(null, savedStateHandle)
