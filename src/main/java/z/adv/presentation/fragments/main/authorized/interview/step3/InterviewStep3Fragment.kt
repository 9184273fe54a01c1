/*
 * Shows a material bottom-sheet dialog whose title, body and button label come from
 * InterviewStep3State and are set as HTML text in render. onCreateDialog applies the style and
 * background and expands the sheet once the dialog is shown. onViewReady hides the navigation bar
 * and keyboard and makes the button call close(). dismissWithResult posts an empty fragment result
 * under a fixed request key, then lets the base class dismiss.
 */
package z.adv.presentation.fragments.main.authorized.interview.step3

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import app.ui.binding.GotItDialogBinding3
import app.ui.extensions.setTextFromHtml as bindText
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard

@AndroidEntryPoint
class InterviewStep3Fragment :
    Hilt_InterviewStep3Fragment<GotItDialogBinding3, InterviewStep3ViewModel, InterviewStep3State, InterviewStep3State, ViewEvent>() {

    override val viewModel: InterviewStep3ViewModel by viewModels()

    override val layoutResId: Int = R.layout.dialog_fragment_interview_step3

    private val binding get() = getBinding()

    companion object {
        // Opens the bottom sheet fully as soon as the dialog is shown.
        private fun expandBottomSheet(dialog: Dialog, di: DialogInterface) {
            val behavior = BottomSheetBehavior.from(dialog.findViewById<View>(R.id.design_bottom_sheet))
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            // With collapsing skipped, dragging the sheet down hides it instead of stopping at a
            // part-height state.
            behavior.setSkipCollapsed(true)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to run before super.onCreateDialog, because the dialog takes its theme when
        // it is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawableResource(R.color.background_dialog)
            setOnShowListener { expandBottomSheet(this, it) }
        }
    }

    override fun createBinding(view: View) = GotItDialogBinding3.bind(view)

    override fun onViewReady() {
        binding.root.hideNavigationAndKeyboard()
        binding.gotIt.setOnClickListener { close() }
    }

    override fun render(state: InterviewStep3State) {
        binding.run {
            title.bindText(state.title)
            text.bindText(state.text)
            gotIt.bindText(state.gotItButtonText)
        }
    }

    // Reports an empty result to the caller before the dialog goes away.
    override fun dismissWithResult() {
        // A listener only receives this result if it is registered under exactly this key.
        setFragmentResult("INVITATION_STEP_3_REQUEST", bundleOf())
        super.dismissWithResult()
    }
}
