/*
 * Holds the shared way for the return-to-app dialogs to answer their caller. It posts a fragment
 * result keyed by REQUEST_RETURN_TO_THE_APP_DIALOG, with the appId under RESPONSE_APP, for a
 * listener registered with the same key.
 */
package z.adv.presentation.fragments.main.authorized.tutorialreturn

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.viewbinding.ViewBinding
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.core.mvvm.state.ViewState
import z.adv.presentation.fragments.core.BaseDialogFragment

abstract class ReturnToTheAppDialogFragmentBase<
        VB : ViewBinding,
        VM,
        S : ViewState,
        P : SavedState<S>,
        E : ViewEvent,> : BaseDialogFragment<VB, VM, S, P, E>()
        where VM : BaseViewModel<S, P, E> {

    protected fun notifyReturnToApp(appId: String) {
        // The result is set before dismiss, while the fragment is still attached to its
        // FragmentManager. For example, appId "x" is delivered as a bundle with RESPONSE_APP
        // mapped to "x".
        setFragmentResult(REQUEST_RETURN_TO_THE_APP_DIALOG, bundleOf(RESPONSE_APP to appId))
        dismiss()
    }


    companion object {
        const val REQUEST_RETURN_TO_THE_APP_DIALOG = "REQUEST_RETURN_TO_THE_APP_DIALOG"
        const val RESPONSE_APP = "RESPONSE_APP"
    }
}
