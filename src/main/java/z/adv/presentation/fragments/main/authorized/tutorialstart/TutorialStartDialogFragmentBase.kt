/*
 * Base for the tutorial prompts that reports the user's choice to the opening fragment through the
 * Fragment Result API under a single request key. Each result bundle holds the choice and the app
 * id; for example, skipping for app "a" posts REQUEST_RESPONSE=RESPONSE_SKIP and RESPONSE_APP="a".
 */
package z.adv.presentation.fragments.main.authorized.tutorialstart

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.viewbinding.ViewBinding
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.core.mvvm.state.ViewState
import z.adv.presentation.fragments.core.BaseDialogFragment

abstract class TutorialStartDialogFragmentBase<VB : ViewBinding, VM : BaseViewModel<S, P, E>, S : ViewState, P : SavedState<S>, E : ViewEvent> : BaseDialogFragment<VB, VM, S, P, E>() {

    companion object {
        const val REQUEST_TUTORIAL_START_DIALOG = "REQUEST_TUTORIAL_START_DIALOG"
        const val REQUEST_RESPONSE = "REQUEST_RESPONSE"
        const val RESPONSE_START = "RESPONSE_START"
        const val RESPONSE_SKIP = "RESPONSE_SKIP"
        const val RESPONSE_APP = "RESPONSE_APP"
    }


    /**
     * The result is set first, while the fragment still has the parent FragmentManager that
     * setFragmentResult uses, and only then is the dialog dismissed; skipTutorial differs only in
     * the response value.
     */
    protected fun startTutorial(appId: String) {
        setFragmentResult(
            REQUEST_TUTORIAL_START_DIALOG, bundleOf(
                REQUEST_RESPONSE to RESPONSE_START,
                RESPONSE_APP to appId
            )
        )
        dismiss()
    }


    protected fun skipTutorial(appId: String) {
        setFragmentResult(
            REQUEST_TUTORIAL_START_DIALOG, bundleOf(
                REQUEST_RESPONSE to RESPONSE_SKIP,
                RESPONSE_APP to appId
            )
        )
        dismiss()
    }
}
