/*
 * Shows a dialog where the user edits a numeric hint value and returns it to the caller as a
 * fragment result. Each edit goes from the text watcher to updateHintText, which checks it with
 * hintAlertValidationAssistant, toggles the save button and the error outline, and may rewrite the
 * field. render writes the view model's state into the same field, and it mutes the watcher while
 * it does so, so the two paths do not call each other. A keyboard listener on the activity window
 * moves the dialog up when the keyboard would cover the cancel button.
 */
package app.presentation.fragments.main.authorized.tabs.settings.template.hintalert

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.ui.binding.HintAlertBinding
import app.ui.extensions.SimpleTextWatcher
import app.ui.extensions.applyInputState
import app.ui.extensions.hideKeyboard
import app.ui.extensions.setKeyboardListener
import app.auth.logout.NumberRange as HintAlertValidator
import app.prefs.api.ScreenSizeProvider
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import kotlin.math.min
import z.adv.presentation.core.mvvm.state.ViewEvent

@AndroidEntryPoint
class HintAlertDialogFragment :
    Hilt_HintAlertDialogFragment<HintAlertBinding, HintAlertDialogViewModel, HintAlertDialogState, HintAlertDialogState, ViewEvent>() {

    /**
     * Validator for the typed text: isInRange decides whether it is accepted unchanged, and
     * parseClamped gives the value that replaces it or is sent on save.
     */
    @Inject
    lateinit var hintAlertValidationAssistant: HintAlertValidator

    @Inject
    lateinit var screenInfoProvider: ScreenSizeProvider

    /**
     * Last keyboard height handled by shiftLayoutAboveView. It starts at 0, so a first report of 0
     * changes nothing.
     */
    private var keyboardHeight = 0

    private val textWatcher = SimpleTextWatcher(::updateHintText)

    override val viewModel by viewModels<HintAlertDialogViewModel>()
    private val binding get() = getBinding()

    @LayoutRes
    override val layoutResId = R.layout.dialog_fragment_template_hint_alert

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to run before super.onCreateDialog builds the dialog, or the theme is not
        // applied to it.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor
        )
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewBound() {
        dialog?.window?.setBackgroundDrawableResource(R.color.background_tutorial_dialog)

        // Puts the first focus on focusMock instead of the input field.
        binding.focusMock.requestFocus()

        requireActivity().window.decorView.setKeyboardListener(
            binding.root
        ) { keyboardHeight ->
            // The listener stays on the activity after the dialog closes, when there is no binding.
            if (view == null) return@setKeyboardListener
            shiftLayoutAboveView(
                layout = binding.root,
                view = binding.cancel,
                keyboardHeight = keyboardHeight
            )
        }
        // All listeners are set before the first updateHintContainer call, so the field starts
        // with the normal, non-error outline.
        binding.cancel.setOnClickListener { dismissDialog() }
        binding.save.setOnClickListener { confirmHint() }
        binding.hintAlertText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.hintAlertText.addTextChangedListener(textWatcher)
        binding.hintAlertText.setOnFocusChangeListener { _, _ ->
            updateHintContainer(binding)
        }
        updateHintContainer(binding)
    }

    override fun createBinding(view: View): HintAlertBinding =
        HintAlertBinding.bind(view)

    override fun onPause() {
        super.onPause()
        requireActivity().hideKeyboard()
    }

    override fun render(state: HintAlertDialogState) {
        // Muting the watcher stops setText from sending the value back through updateHintText.
        textWatcher.setSuppressCallback(true)
        val hintTime = state.hintAlert.toString()
        // Text that already matches is left alone, so the cursor does not jump while the user
        // types.
        if (binding.hintAlertText.text.toString() != hintTime) {
            binding.hintAlertText.setText(hintTime)
        }
        textWatcher.setSuppressCallback(false)
    }

    private fun dismissDialog() {
        dismiss()
    }

    private fun updateHintText(text: String) {
        // Three cases: accepted text enables save; empty text disables save and shows an error;
        // any other text enables save, shows an error and is replaced.
        if (hintAlertValidationAssistant.isInRange(text)) {
            binding.save.isEnabled = true
            updateHintContainer(binding)
        } else {
            if (text.isEmpty()) {
                binding.save.isEnabled = false
                updateHintContainer(binding, error = true)
            } else {
                binding.save.isEnabled = true
                updateHintContainer(binding, error = true)
                val validText = hintAlertValidationAssistant.parseClamped(text).toString()

                // The watcher is muted so the replacement text does not re-enter this method.
                textWatcher.setSuppressCallback(true)
                val selectionStart = binding.hintAlertText.selectionStart
                val selectionEnd = binding.hintAlertText.selectionEnd
                binding.hintAlertText.setText(validText)
                // The old selection is capped at the new length, e.g. a cursor at 3 becomes 2 when
                // the replacement has two characters.
                binding.hintAlertText.setSelection(
                    min(selectionStart, validText.length),
                    min(selectionEnd, validText.length)
                )
                textWatcher.setSuppressCallback(false)
            }
        }
    }

    private fun confirmHint() {
        val text = binding.hintAlertText.text.toString()
        // The field text is passed through parseClamped before sending, not sent as typed.
        val validText = hintAlertValidationAssistant.parseClamped(text)
        // A listener registered for HINT_ALERT_REQUEST gets the value under HINT_ALERT_DELAY, and
        // the dialog then closes.
        setFragmentResult(
            "HINT_ALERT_REQUEST",
            bundleOf("HINT_ALERT_DELAY" to validText)
        )
        dismiss()
    }

    private fun updateHintContainer(
        viewBinding: HintAlertBinding,
        error: Boolean = false
    ) {
        viewBinding.hintAlertContainer.applyInputState(
            containerStrokeView = viewBinding.hintAlertContainerStroke,
            isError = error,
            isVisible = true,
            isEnabled = true
        )
    }

    // Moves the dialog up when the keyboard would cover the given view.
    private fun shiftLayoutAboveView(
        layout: ConstraintLayout,
        view: MaterialTextView,
        keyboardHeight: Int
    ) {
        // Repeated heights and calls made while the fragment is being removed return early, so the
        // layout is rebuilt only when the keyboard height changes.
        if (this.keyboardHeight == keyboardHeight || isRemoving) return
        this.keyboardHeight = keyboardHeight

        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val viewY = location[1]

        // Screen height minus keyboard height is the lowest visible y. Example: 2000 − 800 = 1200.
        val currentScreenHeight = screenInfoProvider.screenHeight - keyboardHeight
        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)

        // The old bottom link is cleared first, so a margin from an earlier shift does not stay
        // behind.
        constraintSet.clear(R.id.dialog, ConstraintSet.BOTTOM)
        if (currentScreenHeight < viewY) {
            // Twice the overlap is used as the bottom margin. Example: cancel at y = 1300 with a
            // visible limit of 1200 gives (1300 − 1200) × 2 = 200.
            val dp = (viewY - currentScreenHeight) * 2
            constraintSet.connect(
                R.id.dialog, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, dp
            )
        } else {
            // With no overlap, the dialog is linked to the parent bottom with no margin, which
            // undoes an earlier shift.
            constraintSet.connect(
                R.id.dialog, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
            )
        }
        constraintSet.applyTo(layout)
    }

    companion object
}
