/*
 * Shows a bottom-sheet dialog that asks the user for a contact and hands it back to the caller as
 * a fragment result. Each edit in userContactText goes to the view model, and the contactMe button
 * submits the current text. render redraws the texts and the field's error styling from
 * InterviewStep2State. On dismissal, dismissWithResult reads the view model's state and sends the
 * contact only if contactMe was set.
 */
package z.adv.presentation.fragments.main.authorized.interview.step2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.ui.binding.ContactFormBinding
import app.ui.extensions.applyInputState
import app.ui.extensions.setKeyboardListener
import app.ui.extensions.setTextFromHtml as setTextValue
import app.auth.token.htmlToText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard
import z.adv.presentation.core.mvvm.state.ViewEvent

@AndroidEntryPoint
class InterviewStep2Fragment : Hilt_InterviewStep2Fragment<ContactFormBinding, InterviewStep2ViewModel, InterviewStep2State, InterviewStep2State, ViewEvent>() {

  override val viewModel: InterviewStep2ViewModel by viewModels()
  override val layoutResId = R.layout.dialog_fragment_interview_step2

  private val binding get() = getBinding()

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The style is set before super.onCreateDialog builds the dialog, so the bottom-sheet theme
    // applies to it.
    setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    return super.onCreateDialog(savedInstanceState).apply {
      window?.setBackgroundDrawableResource(R.color.background_dialog)
      // The bottom sheet's behavior is configured each time the dialog is shown.
      setOnShowListener { di -> setupBottomSheet(this, di) }
    }
  }

  override fun createBinding(view: View) = ContactFormBinding.bind(view)

  override fun dismissWithResult() {
    val state = viewModel.getState()
    // Listeners on INVITATION_STEP_2_REQUEST get an empty bundle unless a non-empty contact was
    // submitted, because only that path sets contactMe.
    setFragmentResult(
      "INVITATION_STEP_2_REQUEST",
      if (state.contactMe) {
        bundleOf("INVITATION_STEP_2_USER_CONTACT" to state.contact)
      } else {
        bundleOf()
      }
    )
    super.dismissWithResult()
  }

  override fun onViewReady(): Unit = with(binding) {
    root.hideNavigationAndKeyboard()
    // Moves initial focus to focusMock, so the contact field is not focused when the sheet opens.
    focusMock.requestFocus()
    // Keeps the content above the keyboard
    requireActivity().window.decorView.setKeyboardListener(root) { bottomPadding ->
      root.setPadding(0, 0, 0, bottomPadding)
    }
    // Reapplies the error styling whenever the field gains or loses focus; the focus flag itself
    // is ignored.
    userContactText.setOnFocusChangeListener { view, hasFocus -> onFocusChanged(view, hasFocus) }
    userContactText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        // Every edit stores the text as contact and clears a shown error, so typing after a
        // rejected empty submit removes the error styling.
        viewModel.onContactChanged(editable.toString())
      }

      override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
      override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    })
    contactMe.setOnClickListener { view -> onContactSubmitClick(view) }
  }

  override fun render(state: InterviewStep2State) = with(binding) {
    title.setTextValue(state.title)
    text.setTextValue(state.text)
    contactMe.setTextValue(state.contactMeButtonText)
    userContactError.setTextValue(state.errorText)
    userContactTextContainer.hint = htmlToText(state.hint)
    updateContactError(viewModel.getState().showError)
  }

  private fun onContactSubmitClick(view: View) {
    val contact = binding.userContactText.text.toString()
    viewModel.updateContact(contact)
    // updateContact runs before close so that contactMe is already set in state when the result is
    // built. An empty contact leaves the dialog open with showError set.
    if (contact.isNotEmpty()) close()
  }

  private fun setupBottomSheet(dialog: Dialog, di: DialogInterface) {
    val bottomSheetInternal = dialog.findViewById<View>(R.id.design_bottom_sheet)
    val behavior = BottomSheetBehavior.from(bottomSheetInternal)
    behavior.setState(3)
    // Skipping the collapsed state means a downward drag takes the sheet from open to hidden with
    // no half-height stop.
    behavior.setSkipCollapsed(true)
  }

  private fun onFocusChanged(view: View, hasFocus: Boolean) {
    updateContactError(viewModel.getState().showError)
  }

  private fun updateContactError(showError: Boolean) {
    binding.apply {
      userContactTextContainer.applyInputState(userContactStroke, userContactError, showError, true)
    }
  }

  companion object
}
