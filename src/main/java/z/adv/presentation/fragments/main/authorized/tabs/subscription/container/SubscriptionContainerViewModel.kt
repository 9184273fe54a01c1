/*
 * Gives the container fragment its state by handing the saved-state handle and a null initial
 * state to the base view model. The fragment later reads the deeplink from that state, and this
 * class declares no members of its own.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.container

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

@HiltViewModel
class SubscriptionContainerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<SubscriptionContainerState, SubscriptionContainerState, ViewEvent>(
    initialState = null,
    savedStateHandle = savedStateHandle
) {

}
