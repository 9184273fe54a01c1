/*
 * View model for the change-password host. It adds no logic of its own and leaves state handling
 * to BaseViewModel.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.root

import androidx.lifecycle.SavedStateHandle
import app.navigation.command.NavigationHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

class ChangePasswordViewModel @AssistedInject constructor(
    private val router: NavigationHelper,
    @Assisted savedStateHandle: SavedStateHandle) : BaseViewModel<ChangePasswordState, ChangePasswordState, ViewEvent>(null, savedStateHandle)
