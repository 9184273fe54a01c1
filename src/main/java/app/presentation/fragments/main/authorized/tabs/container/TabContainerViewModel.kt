/*
 * Keeps the tab container state through the saved state handle and lets the fragment clear the
 * deeplink after its first use.
 */
package app.presentation.fragments.main.authorized.tabs.container

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

@HiltViewModel
class TabContainerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<TabContainerState, TabContainerState, ViewEvent>(null, savedStateHandle) {

    fun clearDeeplink() {
        // `copy` replaces only the deeplink and leaves the tab as it was.
        reduceState { getState().copy(deeplink = "") }
    }
}
