package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.root

import androidx.lifecycle.SavedStateHandle
import app.navigation.command.NavigationHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import z.adv.presentation.core.mvvm.BaseViewModel

/**
 * Assisted injection supplies the SavedStateHandle to each instance instead of taking it from the
 * dependency graph.
 */
class ChangePasswordViewModel @AssistedInject constructor(
    private val router: NavigationHelper,
    @Assisted savedStateHandle: SavedStateHandle) : BaseViewModel<ChangePasswordState>(null, savedStateHandle)
