package z.adv.presentation.fragments.main.authorized.tabs.settings.updated

import androidx.lifecycle.SavedStateHandle
import z.adv.presentation.core.mvvm.BaseViewModel

class UpdatedDialogViewModel(savedStateHandle: SavedStateHandle): BaseViewModel(null, savedStateHandle = savedStateHandle) {

}
