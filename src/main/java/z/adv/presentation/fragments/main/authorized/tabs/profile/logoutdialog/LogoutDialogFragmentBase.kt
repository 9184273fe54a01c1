/*
 * Holds the two actions both logout dialogs share: plain dismissal, and confirmed logout, which
 * reports to the parent before closing.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.logoutdialog

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.viewbinding.ViewBinding
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.core.mvvm.state.ViewState
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.fragments.core.BaseDialogFragment

abstract class LogoutDialogFragmentBase<
        VB : ViewBinding,
        VM : BaseViewModel<S, P, E>,
        S : ViewState,
        P : SavedState<S>,
        E : ViewEvent> : BaseDialogFragment<VB, VM, S, P, E>() {

    protected fun dismissDialog() {
        dismiss()
    }

    // Tells the parent screen that the user confirmed logging out
    protected fun logoutAndDismiss() {
        // The parent gets this only if it registered a fragment result listener under this exact
        // key; the bundle is empty because the key alone carries the answer.
        setFragmentResult("LOG_OUT_REQUEST", bundleOf())
        dismissDialog()
    }

    companion object
}
