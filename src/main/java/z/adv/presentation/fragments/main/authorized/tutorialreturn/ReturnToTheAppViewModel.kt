/*
 * Gives both dialog fragments a Hilt-injected view model typed on ReturnToTheAppState.
 * BaseViewModel receives null and the injected SavedStateHandle.
 */
package z.adv.presentation.fragments.main.authorized.tutorialreturn

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

@HiltViewModel
class ReturnToTheAppViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<
        ReturnToTheAppState,
        ReturnToTheAppState,
        ViewEvent
        >(null, savedStateHandle)
