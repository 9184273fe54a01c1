package app.presentation.fragments.main.authorized.tabs.container

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import z.adv.presentation.core.mvvm.BaseViewModel

@HiltViewModel
class TabContainerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<TabContainerState>(null, savedStateHandle) {

    /**
     * Keeps the selected tab and only blanks the deeplink already handed to the graph.
     */
    fun clearDeeplink() {
        updateState { state.copy(deeplink = "") }
    }
}
