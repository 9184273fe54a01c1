/*
 * Shows a bottom-sheet dialog that collects a mood rating, optional feedback text and optional
 * contact text, and hands them to the caller through the fragment result API under
 * FEEDBACK_REQUEST. Rating clicks go to the view model, whose state comes back through render,
 * which unlocks the text field and send button and tints the icons. The send button swaps the
 * feedback container for the chat container; contactMe or skip then writes the full result bundle
 * and dismisses. Any other dismissal makes onDismiss publish an empty bundle instead, so the
 * caller gets either a full bundle or an empty one.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.feedback

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.android.ui.getColorCompat
import app.ui.binding.FeedbackDialogBinding
import app.core.data.model.mood.Mood
import app.ui.extensions.getTrimmedText
import app.ui.extensions.hideKeyboard
import app.ui.extensions.setKeyboardListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment<FeedbackDialogBinding, FeedbackViewModel, FeedbackState, FeedbackState, ViewEvent>() {
    private val binding get() = getBinding()
    /**
     * Set by sendFeedbackResult before it dismisses, so onDismiss knows a full result went out and
     * skips the empty bundle.
     */
    private var resultSent = false

    override val viewModel: FeedbackViewModel by viewModels()

    override val layoutResId: Int
        get() = R.layout.dialog_fragment_feedback

    /**
     * These views are looked up by id on each access rather than through binding fields, so they
     * are null when the inflated layout lacks them; every caller uses safe calls.
     */
    private val contactMe: View?
        get() = binding.root.findViewById(R.id.contactMe)

    private val skip: View?
        get() = binding.root.findViewById(R.id.skip)

    private val feedbackContainer: View?
        get() = binding.root.findViewById(R.id.feedbackContainer)

    private val chatContainer: View?
        get() = binding.root.findViewById(R.id.chatContainer)

    private val chatText: TextInputEditText?
        get() = binding.root.findViewById(R.id.chatText)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog builds the dialog, or the bottom-sheet
        // style would not apply to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.color.background_dialog)
        // Expansion waits for the show callback because design_bottom_sheet is looked up in the
        // dialog only once it is shown.
        dialog.setOnShowListener { di ->
            expandBottomSheet(
                dialog,
                di
            )
        }
        return dialog
    }

    override fun createBinding(v: View): FeedbackDialogBinding = FeedbackDialogBinding.bind(v)

    override fun render(state: FeedbackState) {
        // Until a rating exists the text field and send button stay disabled, so text can only
        // follow a chosen mood.
        val isEnabled = state.feedbackRating != null
        binding.feedbackText.isEnabled = isEnabled
        binding.sendFeedback.isEnabled = isEnabled
        updateRatingIcons(state.feedbackRating)
    }

    /**
     * A dismissal without a sent result, such as back or an outside tap, publishes an empty bundle
     * under FEEDBACK_REQUEST. It has no FEEDBACK_RESPONSE key, so listeners can tell it apart from
     * a completed submission.
     */
    override fun onDismiss(d: DialogInterface) {
        if (!resultSent) setFragmentResult(FEEDBACK_REQUEST, bundleOf())
        super.onDismiss(d)
    }

    override fun onViewReady() {
        val binding = binding

        binding.root.hideNavigationAndKeyboard()
        // Pads the root's bottom by the value the keyboard listener reports, lifting the sheet
        // content above the keyboard.
        requireActivity().window.decorView.setKeyboardListener(binding.root) {
            binding.root.setPadding(0, 0, 0, it)
        }
        // Gives initial focus to focusMock rather than to an input field.
        binding.focusMock.requestFocus()

        binding.later.setOnClickListener(::onCloseClick)
        binding.imageEvil.setOnClickListener(::onRateEvil)
        binding.imageSad.setOnClickListener(::onRateSad)
        binding.imageNeutral.setOnClickListener(::onRateNeutral)
        binding.imageSmiles.setOnClickListener(::onRateSmiles)
        binding.imageLaughs.setOnClickListener(::onRateLaughs)
        // The send button does not publish anything; it only moves to the contact step, while
        // contactMe publishes the result.
        binding.sendFeedback.setOnClickListener { onContactMeClick(binding, it) }
        contactMe?.setOnClickListener { onSendFeedbackClick(binding, it) }
        skip?.setOnClickListener { onSkipClick(binding, it) }
        binding.feedbackText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onFeedbackTextChanged(s.toString())
            }
        })

        // Keeps the parent, such as the bottom sheet, from taking drag gestures while the field is
        // being touched.
        binding.feedbackText.disallowParentIntercept()

        with(binding.feedbackText) {
            imeOptions = EditorInfo.IME_ACTION_DONE
            // setRawInputType changes only what the keyboard is told, so with IME_ACTION_DONE the
            // keyboard offers a Done action.
            setRawInputType(InputType.TYPE_CLASS_TEXT)
        }

        chatText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onContactTextChanged(s.toString())
            }
        })
    }


    private fun onSkipClick(binding: FeedbackDialogBinding, view: View) {
        // Reports FEEDBACK if skip was pressed while the feedback container is still showing,
        // otherwise CONTACT, then publishes whatever text was typed so far.
        viewModel.onStepChanged(
            if (feedbackContainer?.isVisible == true) {
                FeedbackStep.FEEDBACK
            } else {
                FeedbackStep.CONTACT
            }
        )
        sendFeedbackResult(binding.feedbackText, chatText)
    }

    /**
     * Swaps the visible step and closes the keyboard; nothing is published here.
     */
    private fun onContactMeClick(binding: FeedbackDialogBinding, view: View) {
        feedbackContainer?.isVisible = false
        chatContainer?.isVisible = true
        viewModel.onFeedbackCompleted()
        requireActivity().hideKeyboard(binding.feedbackText)
    }

    private fun onSendFeedbackClick(binding: FeedbackDialogBinding, view: View) {
        viewModel.onNextClicked()
        sendFeedbackResult(binding.feedbackText, chatText)
    }

    private fun onRateLaughs(view: View) {
        viewModel.onLaughsClicked()
    }

    private fun onRateSmiles(view: View) {
        viewModel.onSmilesClicked()
    }

    private fun onRateNeutral(view: View) {
        viewModel.onNeutralClicked()
    }

    private fun onRateSad(view: View) {
        viewModel.onSadClicked()
    }

    private fun onRateEvil(view: View) {
        viewModel.onEvilClicked()
    }

    private fun onCloseClick(view: View) {
        // Dismissing with resultSent still false makes onDismiss publish the empty bundle.
        viewModel.onSendClicked()
        dismiss()
    }

    /**
     * The rating is read from the view model at click time and can be null; the contact value is
     * null when chatText is absent. resultSent must be set before dismiss, since dismiss runs
     * onDismiss, which would otherwise publish a second, empty bundle.
     */
    private fun sendFeedbackResult(feedback: EditText, contact: TextInputEditText?) {
        setFragmentResult(
            FEEDBACK_REQUEST, bundleOf(
                FEEDBACK_RESPONSE to FEEDBACK_RESPONSE_OK,
                FEEDBACK_TEXT to feedback.getTrimmedText(),
                FEEDBACK_RATING to viewModel.getState().feedbackRating,
                FEEDBACK_CONTACT to contact?.getTrimmedText(),
            )
        )
        resultSent = true
        dismiss()
    }

    private fun updateRatingIcons(rating: Mood?) {
        binding.apply {
            // A null rating leaves every tint as it was. For rating SAD, imageSad gets
            // secondary_up_3 and the other four icons get secondary_0.
            if (rating != null) {
                imageEvil.updateSmileIcon(
                    isActive = rating == Mood.EVIL,
                    hint = R.color.design_palette_secondary_up_3,
                )
                imageSad.updateSmileIcon(
                    isActive = rating == Mood.SAD,
                    hint = R.color.design_palette_secondary_up_3,
                )
                imageNeutral.updateSmileIcon(
                    isActive = rating == Mood.NEUTRAL,
                    hint = R.color.design_palette_secondary_up_6,
                )
                imageSmiles.updateSmileIcon(
                    isActive = rating == Mood.SMILES,
                    hint = R.color.feedback_smile_activated,
                )
                imageLaughs.updateSmileIcon(
                    isActive = rating == Mood.LAUGHS,
                    hint = R.color.feedback_smile_activated,
                )
            }
        }
    }

    private fun EditText.disallowParentIntercept() {
        // Blocks parent interception on every event and releases it on ACTION_UP; masking the
        // action drops the pointer-index bits so multi-touch ups match too. Returning false lets
        // the EditText still handle the touch itself.
        setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP)
                v.parent.requestDisallowInterceptTouchEvent(false)
            false
        }
    }

    private fun ImageView.updateSmileIcon(isActive: Boolean, @ColorRes hint: Int) {
        // An inactive icon always gets secondary_0, whatever hint color is passed.
        setColorFilter(
            context.getColorCompat(
                if (isActive) hint else R.color.design_palette_secondary_0
            )
        )
    }

    private fun expandBottomSheet(dialog: Dialog, dialogInterface: DialogInterface) {
        val sheetBehavior =
            BottomSheetBehavior.from(dialog.findViewById<View>(R.id.design_bottom_sheet)!!)
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With fit-to-contents, the expanded sheet takes the height of its content rather than a
        // half-expanded stop.
        sheetBehavior.isFitToContents = true
    }

    companion object {
        /**
         * Keys of the result bundle: FEEDBACK_RESPONSE carries FEEDBACK_RESPONSE_OK only on a full
         * submission, and the rating, text and contact keys hold the submitted values.
         */
        const val FEEDBACK_REQUEST = "FEEDBACK_REQUEST"
        const val FEEDBACK_RESPONSE = "FEEDBACK_RESPONSE"
        const val FEEDBACK_RESPONSE_OK = "FEEDBACK_RESPONSE_OK"
        const val FEEDBACK_RATING = "FEEDBACK_RATING"
        const val FEEDBACK_TEXT = "FEEDBACK_TEXT"
        const val FEEDBACK_CONTACT = "FEEDBACK_CONTACT"
    }
}
