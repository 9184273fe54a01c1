/*
 * Shared base for the rationale dialogs, giving two ways to close: with or without publishing a
 * result.
 */
package z.adv.presentation.fragments.permissionrationale

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.viewbinding.ViewBinding
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.core.mvvm.state.ViewState
import z.adv.presentation.fragments.core.BaseDialogFragment

abstract class PermissionRationaleDialogFragmentBase<VB : ViewBinding,
        VM : BaseViewModel<S, P, E>,
        S : ViewState,
        P : SavedState<S>,
        E : ViewEvent> : BaseDialogFragment<VB, VM, S, P, E>() {

    protected fun dismissWithoutResult() {
        dismiss()
    }

    /**
     * The bundle is empty, so the PERMISSION_REQUEST key alone tells the listener that settings
     * was chosen. The result is set before dismiss.
     */
    protected fun dismissWithResult() {
        setFragmentResult(
            "PERMISSION_REQUEST",
            bundleOf()
        )
        dismiss()
    }

    companion object
}
