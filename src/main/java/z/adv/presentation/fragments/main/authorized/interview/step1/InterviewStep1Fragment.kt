/*
 * Shows an interview step as a bottom-sheet dialog whose texts come from InterviewStep1State, and
 * reports the user's choice back to the caller as a fragment result. Each button click goes to the
 * view model first, which logs an event and sets userWontHelp, and then the fragment closes.
 * dismissWithResult reads that flag from the current state and sends a result under a fixed
 * request key. render copies every text field of the state into its view.
 */
package z.adv.presentation.fragments.main.authorized.interview.step1

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.ui.binding.DialogLayoutBinding
import app.ui.extensions.setTextFromHtml as applyText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard
import z.adv.presentation.core.mvvm.state.ViewEvent

@AndroidEntryPoint
class InterviewStep1Fragment : Hilt_InterviewStep1Fragment<DialogLayoutBinding, InterviewStep1ViewModel, InterviewStep1State, InterviewStep1State, ViewEvent>() {

    override val layoutResId: Int = R.layout.dialog_fragment_interview_step1

    override val viewModel: InterviewStep1ViewModel by viewModels()

    private val binding get() = getBinding()

    override fun createBinding(view: View): DialogLayoutBinding {
        return DialogLayoutBinding.bind(view)
    }

    /**
     * The style has to be set before super.onCreateDialog, because the dialog is built with the
     * style that is current at that moment.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.color.background_dialog)
        // The bottom sheet view is looked up only once the dialog is shown. skipCollapsed keeps
        // the sheet from stopping at a collapsed height when it is dragged down.
        dialog.setOnShowListener {
            val behavior = BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet) as View)
            behavior.setState(3)
            behavior.setSkipCollapsed(true)
        }
        return dialog
    }

    override fun dismissWithResult() {
        // Example: after the positive button, userWontHelp is true and the bundle maps resultKey
        // to the OK string. Otherwise an empty bundle is still sent, so the listener receives a
        // result in both cases.
        val bundle = if (viewModel.getState().userWontHelp) bundleOf(resultKey to "INVITATION_STEP_1_RESPONSE_OK") else bundleOf()
        // The result is posted before super dismisses the dialog.
        setFragmentResult(requestKey, bundle)
        super.dismissWithResult()
    }

    override fun onViewReady() {
        with(binding) {
            root.hideNavigationAndKeyboard()
            // Each handler hands the choice to the view model before close(), so the flag that
            // dismissWithResult reports is set first.
            positiveButton.setOnClickListener {
                viewModel.onPositiveAction()
                close()
            }
            negativeButton.setOnClickListener {
                viewModel.onNegativeAction()
                close()
            }
        }
    }

    /**
     * Every string, including the button labels, goes through setTextFromHtml, so state texts may
     * carry HTML markup.
     */
    override fun render(state: InterviewStep1State) {
        binding.title.applyText(state.title)
        binding.subtitle.applyText(state.subtitle)
        binding.text1.applyText(state.text1)
        binding.text2.applyText(state.text2)
        binding.text3.applyText(state.text3)
        binding.text4.applyText(state.text4)
        binding.positiveButton.applyText(state.positiveButtonText)
        binding.negativeButton.applyText(state.negativeButtonText)
    }

    companion object {

        /**
         * Callers listen under this key. resultKey is present in the bundle only for the positive
         * choice.
         */
        private const val requestKey = "INVITATION_STEP_1_REQUEST"

        private const val resultKey = "INVITATION_STEP_1_RESPONSE"
    }
}
