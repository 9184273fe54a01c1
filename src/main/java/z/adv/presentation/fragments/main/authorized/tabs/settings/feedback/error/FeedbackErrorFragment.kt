/*
 * Shows a bottom-sheet dialog with a retry button for a feedback send that failed. Its ViewModel
 * holds the rating, comment and contact in FeedbackErrorState. On retry, the fragment dismisses
 * itself and posts those values as a fragment result under a fixed request key, for whatever
 * listener is registered under that key. The dialog is styled before it is built and is forced
 * fully open once shown.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.error

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.ui.binding.ErrorStateBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard

@AndroidEntryPoint
class FeedbackErrorFragment : Hilt_FeedbackErrorFragment<ErrorStateBinding, FeedbackErrorViewModel, FeedbackErrorState, FeedbackErrorState, ViewEvent>() {
    private val binding get() = getBinding()

    companion object {}

    override val viewModel: FeedbackErrorViewModel by viewModels()

    override val layoutResId: Int = R.layout.dialog_fragment_feedback_error

    override fun createBinding(view: View): ErrorStateBinding = ErrorStateBinding.bind(view)

    override fun onViewReady() = with(binding as ErrorStateBinding) {
        root.hideNavigationAndKeyboard()
        retryButton.setOnClickListener { sendFeedbackResult(it) }
    }

    /**
     * setStyle must run before super.onCreateDialog so the dialog is built with the bottom-sheet
     * style. Expansion waits for the show listener, when the sheet's view can be found.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        return super.onCreateDialog(savedInstanceState).apply {
            window?.run { setBackgroundDrawableResource(R.color.background_dialog) }
            setOnShowListener { expandBottomSheet(this, it) }
        }
    }

    /**
     * Dismisses first, then sets the result. The bundle carries a fixed OK response plus the
     * rating, comment and contact read from the current state. Comment and contact may be null.
     * The rating is a Mood enum, which the Bundle stores as Serializable.
     */
    private fun sendFeedbackResult(view: View) {
        dismiss()
        setFragmentResult(
            "FEEDBACK_ERROR_REQUEST",
            bundleOf(
                "FEEDBACK_ERROR_RESPONSE" to "FEEDBACK_ERROR_RESPONSE_OK",
                "FEEDBACK_ERROR_TEXT" to (viewModel.getState() as FeedbackErrorState).comment,
                "FEEDBACK_ERROR_RATING" to (viewModel.getState() as FeedbackErrorState).feedbackRating,
                "FEEDBACK_ERROR_CONTACT" to (viewModel.getState() as FeedbackErrorState).contact
            )
        )
    }

    /**
     * Opens the sheet to full height and skips the collapsed state, so a downward drag does not
     * stop at a collapsed height.
     */
    private fun expandBottomSheet(dialog: Dialog, dialogInterface: DialogInterface) {
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            setSkipCollapsed(true)
        }
    }
}
