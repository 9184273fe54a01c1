/*
 * Drives a verification-code screen: each ConfirmCodeState it gets is copied into
 * confirmCodeStateHolder and then drawn onto one of two layouts, chosen by
 * appConfig.isEuropeFlow(). afterViewCreated wires click, focus and IME listeners once from the
 * view model's current state, while render redraws timer, button, error and input on every state
 * it receives. Most views are looked up by id as nullable, so a layout that lacks a view simply
 * skips that step. Typed code goes through codeTextWatcher to viewModel.setEnteredCode, and the
 * code's own setText calls are wrapped in setSuppressCallback(true) and
 * setSuppressCallback(false).
 */
package app.presentation.fragments.main.nativeauth.confirmcode

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.android.ui.getTagAsInt
import app.ui.binding.AuthScreenBinding
import app.ui.binding.ContactHelpBinding
import app.trainer.country.CountryCode
import app.session.model.auth.credentials.UserLogin.UserLoginByEmail
import app.session.model.auth.credentials.UserLogin.UserLoginByPhone
import app.session.model.auth.credentials.VerificationPurpose
import app.features.AppConfig
import app.ui.extensions.formatDuration
import app.ui.extensions.SimpleTextWatcher
import app.ui.extensions.applyInputState
import app.ui.extensions.hideKeyboard
import app.ui.extensions.getTrimmedText
import app.ui.extensions.hideKeyboard
import app.ui.extensions.setOnImeAction
import app.ui.extensions.underlineMatches
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.core.widgets.WindowProgressView
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard
import z.adv.presentation.core.mvvm.state.ViewEvent

@AndroidEntryPoint
class ConfirmCodeFragment : Hilt_ConfirmCodeFragment<AuthScreenBinding, ConfirmCodeViewModel, ConfirmCodeState, ConfirmCodeStateParcelable, ViewEvent>() {
  /**
   * Receives every state passed to render, before any view is updated from it.
   */
  @Inject
  lateinit var confirmCodeStateHolder: ConfirmCodeStateStore

  @Inject
  lateinit var overlayPermissionObserver: OverlayPermissionObserver

  @Inject
  lateinit var appConfig: AppConfig

  override val layoutResId: Int = R.layout.fragment_confirm_code

  override val viewModel: ConfirmCodeViewModel by viewModels<ConfirmCodeViewModel>()

  /**
   * Lazy, so the progress window is built on first access, which is the first render call.
   */
  private val progressView by lazy { WindowProgressView(this) }

  override fun createBinding(view: View): AuthScreenBinding = AuthScreenBinding.bind(view)

  /**
   * Removing before adding keeps one copy of the watcher on codeText when onStart runs again after
   * onStop; adding twice would make each edit call setEnteredCode twice.
   */
  override fun onStart() {
    super.onStart()
    binding.codeText.removeTextChangedListener(codeTextWatcher)
    binding.codeText.addTextChangedListener(codeTextWatcher)

  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Binds the still-attached root again only to reach codeText and detach the watcher that
    // onStart added.
    createBinding(requireView()).codeText.removeTextChangedListener(codeTextWatcher)
  }

  override fun afterViewCreated() {
    overlayPermissionObserver.observe(viewLifecycleOwner)
    binding.root.hideNavigationAndKeyboard()
    initBaseUi(binding)
    // The same isEuropeFlow check picks the branch in render, so the listeners wired here and the
    // rendering that follows use the same layout flavor.
    if (appConfig.isEuropeFlow()) initEuropeUi(binding) else initNonEuropeUi(binding)
  }

  override fun render(state: ConfirmCodeState) {
    // The state is stored first, so the holder has it even though the view updates below follow.
    confirmCodeStateHolder.putState(state)
    renderCommonState(binding, state)
    if (appConfig.isEuropeFlow()) {
      renderEuropeState(binding, state)
    } else {
      renderNonEuropeState(binding, state)
    }
    progressView.setShowing(state.showProgress)

  }

  private fun renderCommonState(binding: AuthScreenBinding, state: ConfirmCodeState) {
    // The timer reads as the formatted timerTicksSec and hides once confirmType is GetNewCode,
    // which is when updateGetNewCodeGroup or updateActionButtons shows the resend control in its
    // place.
    findCodeTimer()?.run {
      text = getString(R.string.did_not_get_code_format, requireContext().formatDuration(state.timerTicksSec))
      isGone = state.confirmType == ConfirmType.GetNewCode
    }
    renderConfirmButton(binding, state)
    renderCodeError(binding, state)
    updateCodeInput(binding, state)

  }

  private fun renderEuropeState(binding: AuthScreenBinding, state: ConfirmCodeState) {
    updateGetNewCodeGroup(state)
    updateEmailField(binding, state)
    updatePhoneField(binding, state)
    updateCodeFieldStyle(binding, state)
  }

  private fun renderNonEuropeState(binding: AuthScreenBinding, state: ConfirmCodeState) = with(binding) {
    // Email logins show the email text and hide the phone row; phone logins do the reverse in
    // showPhoneMessage.
    when (state.userLogin) {
      is UserLoginByEmail -> showEmailMessage(state)
      is UserLoginByPhone -> showPhoneMessage(state)
    }
    updateActionButtons(binding, state)

    updateCodeErrorBackground(binding, state)
    updateCodeInputBackground(binding, state)
  }

  private fun showEmailMessage(state: ConfirmCodeState) {
    findEmailText()?.isVisible = true
    findPhoneContainer()?.isGone = true
    findEmailText()?.text = state.userLogin.value
  }

  private fun showPhoneMessage(state: ConfirmCodeState) {
    findEmailText()?.isGone = true
    findPhoneContainer()?.isVisible = true
    // With a null countryCode the flag and code text keep whatever they showed before.
    state.countryCode?.let { country ->
      findCountryFlag()?.setImageResource(country.flagRes)
      findCountryCodeText()?.text = getString(R.string.county_code_format, country.countryId)
    }
    findPhoneText()?.text = state.phoneWithoutCode
  }

  /**
   * Both the container and its stroke view must exist; if either is missing from the layout
   * nothing is restyled. The error look follows codeError being non-null.
   */
  private fun updateCodeFieldStyle(binding: AuthScreenBinding, state: ConfirmCodeState) {
    binding.root.findViewById<TextInputLayout?>(R.id.codeTextContainer)?.let { container ->
      binding.root.findViewById<View?>(R.id.codeTextContainerStroke)?.let { stroke ->
        container.applyInputState(
          containerStrokeView = stroke,
          view = binding.codeError,
          isError = state.codeError != null,
          isVisible = true
        )
      }
    }
  }

  private fun updateGetNewCodeGroup(state: ConfirmCodeState) {
    findGetNewCodeGroup()?.isVisible = state.confirmType == ConfirmType.GetNewCode
  }

  private fun updateEmailField(binding: AuthScreenBinding, state: ConfirmCodeState) {
    binding.root.findViewById<TextInputLayout?>(R.id.emailTextContainer)?.let { container ->
      binding.root.findViewById<View?>(R.id.emailTextContainerStroke)?.let { stroke ->
        container.applyInputState(
          containerStrokeView = stroke,
          isVisible = state.userLogin is UserLoginByEmail,
        )
      }
    }
    // Overwritten on every render with the login value, whichever login type is shown.
    binding.emailText.setText(state.userLogin.value)
  }

  private fun updatePhoneField(binding: AuthScreenBinding, state: ConfirmCodeState) = with(binding) {
    val isUserLoginByPhone = state.userLogin is UserLoginByPhone
    countryCodeContainer.isVisible = isUserLoginByPhone
    // Neither null nor CountryCode.empty changes the code label, so it keeps its last value.
    if (state.countryCode != CountryCode.empty && state.countryCode != null) {
      state.countryCode?.run { binding.countryCode.text = getString(R.string.county_code_format, countryId) }
    }
    binding.root.findViewById<TextInputLayout?>(R.id.phoneTextContainer)?.let { container ->
      binding.root.findViewById<View?>(R.id.phoneTextContainerStroke)?.let { stroke ->
        container.applyInputState(
          containerStrokeView = stroke,
          isVisible = isUserLoginByPhone,
        )
      }
    }
    phoneText.setText(state.phoneWithoutCode)
  }

  private fun updateCodeErrorBackground(binding: AuthScreenBinding, state: ConfirmCodeState) = with(binding) {
    // Resource 0 clears the background, so the red glow is present only while an error exists.
    codeError.setBackgroundResource(if (state.codeError != null) R.drawable.bg_red_radial_9 else 0)
  }

  private fun updateCodeInputBackground(binding: AuthScreenBinding, state: ConfirmCodeState) = with(binding) {
    codeText.setBackgroundResource(
      if (state.codeError == null) R.drawable.selector_edit_text else R.drawable.selector_edit_text_error
    )
  }

  private fun updateActionButtons(binding: AuthScreenBinding, state: ConfirmCodeState) = with(binding) {
    // For ChangePassword getButtonText gives null, which clears the button label.
    confirm.text = getButtonText(state.codeType)
    findGetNewCodeView()?.isVisible = state.confirmType == ConfirmType.GetNewCode
  }

  private fun updateCodeInput(binding: AuthScreenBinding, state: ConfirmCodeState) = with(binding) {
    // Only the non-Europe flow wipes the input, and it does so on every render while confirmType
    // stays GetNewCode. The clear is wrapped in the watcher's suppression calls.
    if (state.confirmType == ConfirmType.GetNewCode && !appConfig.isEuropeFlow()) {
      codeTextWatcher.setSuppressCallback(true)
      codeText.setText(null)
      codeTextWatcher.setSuppressCallback(false)
    }
    // Input is locked while the progress overlay is shown.
    codeText.isEnabled = !state.showProgress
  }

  private fun renderCodeError(binding: AuthScreenBinding, state: ConfirmCodeState) = with(binding) {
    codeError.isVisible = state.codeError != null
    // triesCount is both the plural quantity and the format argument: with 1 the "one" form is
    // chosen, with 3 the "other" form shows 3.
    codeError.text = when (state.codeError) {
      is CodeError.IncorrectCode -> resources.getQuantityString(
        R.plurals.incorrect_code_format,
        state.triesCount,
        state.triesCount
      )
      is CodeError.UseNewCode -> getString(R.string.use_new_code)
      // No error gives empty text, and the view was already hidden just above.
      null -> null
    }
  }

  private fun renderConfirmButton(binding: AuthScreenBinding, state: ConfirmCodeState) = with(binding) {
    // The confirmDisabled view shows only while confirm is disabled; its click reports
    // trackCodeSent instead of submitting.
    val isEnabled = state.isConfirmEnabled
    findConfirmDisabledView()?.isGone = isEnabled
    confirm.isEnabled = isEnabled
  }

  /**
   * Exhaustive over the three purposes; ChangePassword has no label.
   */
  private fun getButtonText(verificationType: VerificationPurpose): String? {
    return when (verificationType) {
      VerificationPurpose.Verification -> getString(R.string.Continue)
      VerificationPurpose.Recovery -> getString(R.string.recover)
      VerificationPurpose.ChangePassword -> null
    }
  }

  private fun initBaseUi(binding: AuthScreenBinding) = with(binding) {
    // The title is read once from the state at setup. ChangePassword falls to else and keeps the
    // layout's title.
    when (viewModel.getState().codeType) {
      VerificationPurpose.Verification -> title.text = getString(R.string.verify_your_account)
      VerificationPurpose.Recovery -> title.text = getString(R.string.recover_your_password)
      else -> {}
    }
    confirm.setOnClickListener {
      requireActivity().hideKeyboard()
      // The keyboard is hidden first, then the trimmed input is sent; leading or trailing spaces
      // never reach submitCode.
      viewModel.submitCode(codeText.getTrimmedText())
    }
    findConfirmDisabledView()?.setOnClickListener {
      viewModel.trackCodeSent()
    }
  }

  /**
   * The button text set here is replaced on each render by updateActionButtons, which maps
   * codeType the same way.
   */
  private fun initNonEuropeUi(binding: AuthScreenBinding) = with(binding) {
    when (viewModel.getState().codeType) {
      VerificationPurpose.Verification -> {
        confirm.text = getString(R.string.Continue)
        findBackToView()?.underlineMatches(getString(R.string.back_to_create_account))
      }
      VerificationPurpose.Recovery -> {
        confirm.text = getString(R.string.recover)
        findBackToView()?.underlineMatches(getString(R.string.back_to_sign_in))
      }
      else -> {}
    }
    // The subtitle depends on the login type: email code or SMS code.
    when (viewModel.getState().userLogin) {
      is UserLoginByEmail -> findSubtitle()?.text = getString(R.string.enter_code_from_email)
      is UserLoginByPhone -> findSubtitle()?.text = getString(R.string.enter_code_from_sms)
    }
    findGetNewCodeView()?.apply {
      underlineMatches(getString(R.string.get_new_code))
      setOnClickListener {
        requireActivity().hideKeyboard()
        viewModel.onResendClick()
      }
    }
    findBackToView()?.setOnClickListener {
      requireActivity().hideKeyboard()
      viewModel.handleBack()
    }
    codeText.setOnFocusChangeListener { _, hasFocus ->
      viewModel.trackCodeFocus(hasFocus)
    }

    // Support contacts are bound only when the layout includes the support block.
    findSupportBinding()?.let(::bindSupportContacts)
  }

  private fun initEuropeUi(binding: AuthScreenBinding) = with(binding) {
    when (viewModel.getState().codeType) {
      VerificationPurpose.Verification -> confirm.text = getString(R.string.Continue)
      VerificationPurpose.Recovery -> confirm.text = getString(R.string.apply)
      else -> {}
    }

    // A code carried in the current error is put back into the input without going through the
    // watcher.
    viewModel.getState().codeError?.code?.let { code ->
      codeTextWatcher.setSuppressCallback(true)
      codeText.setText(code)
      codeTextWatcher.setSuppressCallback(false)
    }

    // Here the email or SMS prompt goes into the field hint rather than a subtitle.
    val codeTextContainer = binding.root.findViewById<TextInputLayout?>(R.id.codeTextContainer)
    when (viewModel.getState().userLogin) {
      is UserLoginByEmail -> codeTextContainer?.hint = getString(R.string.enter_code_from_email)
      is UserLoginByPhone -> codeTextContainer?.hint = getString(R.string.enter_code_from_sms)
    }

    findGetNewCodeView()?.setOnClickListener {
      requireActivity().hideKeyboard()
      viewModel.onResendClick()
    }

    // Focus changes restyle the code field from the view model's current state before reporting
    // focus.
    codeText.setOnFocusChangeListener { _, hasFocus ->
      updateCodeFieldStyle(binding, viewModel.getState())
      viewModel.trackCodeFocus(hasFocus)
    }

    // Done on the keyboard only hides it; submitting still needs the confirm button.
    codeText.setOnImeAction(EditorInfo.IME_ACTION_DONE) {
      requireActivity().hideKeyboard()
    }

    findBackView()?.run {
      setOnClickListener { viewModel.handleBack() }
    }

    // The help link opens the contacts dialog rather than a single contact.
    findNeedHelpView()?.let(::setupHelpLink)
  }

  /**
   * contact1 is always bound; contact2 and contact3 get click listeners when present but are
   * hidden when the config disables them.
   */
  private fun bindSupportContacts(root: ContactHelpBinding) {
    root.contact1.bindContactClick()
    root.root.findViewById<View?>(R.id.contact2)?.run {
      bindContactClick()
      isGone = !appConfig.isContact2Enabled()
    }
    root.root.findViewById<View?>(R.id.contact3)?.run {
      bindContactClick()
      isGone = !appConfig.isContact3Enabled()
    }
  }

  /**
   * The view's tag, read as an int, tells openContact which contact was tapped.
   */
  private fun View.bindContactClick() {
    setOnClickListener {
      requireActivity().hideKeyboard()
      viewModel.openContact(getTagAsInt())
    }
  }

  private fun setupHelpLink(link: TextView) {
    link.underlineMatches(getString(R.string.need_help_contact_us))
    link.setOnClickListener {
      viewModel.openContactsDialog()
    }
  }

  /**
   * Each lookup returns null when the current layout flavor lacks that id, so callers use safe
   * calls.
   */
  private fun findSubtitle() = binding.root.findViewById<TextView?>(R.id.subtitle)
  private fun findBackToView() = binding.root.findViewById<TextView?>(R.id.backTo)
  private fun findGetNewCodeView() = binding.root.findViewById<TextView?>(R.id.getNewCode)
  private fun findNeedHelpView() = binding.root.findViewById<TextView?>(R.id.needHelp)
  private fun findCodeTimer() = binding.root.findViewById<TextView?>(R.id.codeTimer)
  private fun findGetNewCodeGroup() = binding.root.findViewById<View?>(R.id.getNewCodeGroup)
  private fun findSupportBinding() = binding.root.findViewById<View?>(R.id.support)?.let(ContactHelpBinding::bind)
  private fun findCountryFlag() = binding.root.findViewById<ImageView?>(R.id.countryFlag)
  private fun findCountryCodeText() = binding.root.findViewById<TextView?>(R.id.countryCode)
  private fun findEmailText() = binding.root.findViewById<TextView?>(R.id.emailText)
  private fun findPhoneText() = binding.root.findViewById<TextView?>(R.id.phoneText)
  private fun findPhoneContainer() = binding.root.findViewById<View?>(R.id.phoneContainer)
  private fun findConfirmDisabledView() = binding.root.findViewById<View?>(R.id.confirmDisabled)
  private fun findBackView() = binding.root.findViewById<View?>(R.id.back)

  /**
   * Every text change, including deletions, sends the full current text to setEnteredCode. It is
   * built with the fragment, before onStart first attaches it.
   */
  private val codeTextWatcher = SimpleTextWatcher {
    viewModel.setEnteredCode(it)
  }

}
