/*
 * Shows a bottom-sheet dialog after feedback is sent, whose picture and texts depend on the Mood
 * held in FeedbackSuccessState. onCreateDialog styles the dialog and opens it fully expanded once
 * it is shown, and onViewReady wires the done button. render maps the state's Mood to one of three
 * looks. The done button hands the click to the view model for tracking and then closes the
 * dialog.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.success

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import app.ui.binding.DoneDialogBinding
import app.core.data.model.mood.Mood
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard

class FeedbackSuccessFragment :
    Hilt_FeedbackSuccessFragment<DoneDialogBinding, FeedbackSuccessViewModel, FeedbackSuccessState, FeedbackSuccessState, ViewEvent>() {
    private val binding get() = getBinding()
    override val viewModel: FeedbackSuccessViewModel by viewModels()

    @LayoutRes
    override val layoutResId: Int = R.layout.dialog_fragment_feedback_success

    override fun createBinding(view: View): DoneDialogBinding =
        DoneDialogBinding.bind(view)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before super.onCreateDialog builds the dialog, because the
        // dialog reads its theme when it is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.color.background_dialog)
        // The bottom-sheet container only exists once the dialog is shown, so expansion waits for
        // the show callback.
        dialog.setOnShowListener { di -> expandBottomSheet(dialog, di) }

        return dialog
    }

    /**
     * The DialogInterface argument is not used; the sheet is found through the dialog's
     * design_bottom_sheet view.
     */
    private fun expandBottomSheet(dialog: Dialog, di: DialogInterface) {
        BottomSheetBehavior.from(
            dialog.findViewById<View>(R.id.design_bottom_sheet)
        ).apply {
            setState(BottomSheetBehavior.STATE_EXPANDED)
            // With collapsed skipped, dragging the sheet down goes straight to hidden instead of
            // stopping half open.
            setSkipCollapsed(true)
        }
    }

    override fun onViewReady() {
        with(binding) {
            root.hideNavigationAndKeyboard()
            doneButton.setOnClickListener(::onDoneButtonClick)
        }
    }

    /**
     * The unused View parameter lets this be passed as a View.OnClickListener reference. The click
     * is tracked before dismiss runs.
     */
    private fun onDoneButtonClick(view: View?) {
        viewModel.trackDoneClick()
        dismiss()
    }

    /**
     * Five moods map onto three looks: LAUGHS and SMILES share one, SAD and EVIL share another,
     * and NEUTRAL shares the second one's done label.
     */
    override fun render(state: FeedbackSuccessState) {
        when (state.feedbackRating) {
            Mood.LAUGHS, Mood.SMILES -> {
                binding.image.setImageResource(R.drawable.ic_emoji_awesome)
                binding.titleText.setText(R.string.feedback_success_good_title)
                binding.messageText.setText(R.string.feedback_success_good_message)
                binding.doneButton.setText(R.string.feedback_success_good_done)
            }
            Mood.NEUTRAL -> {
                binding.image.setImageResource(R.drawable.ic_emoji_happy)
                binding.titleText.setText(R.string.feedback_success_neutral_title)
                binding.messageText.setText(R.string.feedback_success_neutral_message)
                binding.doneButton.setText(R.string.feedback_success_bad_done)
            }
            Mood.SAD, Mood.EVIL -> {
                binding.image.setImageResource(R.drawable.ic_emoji_cry)
                binding.titleText.setText(R.string.feedback_success_bad_title)
                binding.messageText.setText(R.string.feedback_success_bad_message)
                binding.doneButton.setText(R.string.feedback_success_bad_done)
            }
            else -> Unit
        }
    }
}
