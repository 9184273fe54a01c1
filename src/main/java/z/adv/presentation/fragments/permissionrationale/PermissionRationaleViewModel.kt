/*
 * View model for the permission rationale screen; it adds nothing to BaseViewModel and passes null
 * and the saved-state handle through.
 */
package z.adv.presentation.fragments.permissionrationale

import androidx.lifecycle.SavedStateHandle
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

class PermissionRationaleViewModel(
    savedStateHandle: SavedStateHandle
):BaseViewModel<PermissionRationaleState, PermissionRationaleState, ViewEvent>(null, savedStateHandle)
