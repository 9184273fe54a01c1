/*
 * Renders a shared sign-in/registration form (LoginFormBinding4) from AuthState and forwards user
 * actions to a BaseAuthViewModel. Subclasses call setupViews once to attach listeners, then
 * bindState for each new state. The phone-auth flag from getConfig picks one of two branches in
 * both methods: with it on, fields are restyled through applyInputState and also on every focus
 * change; with it off, plain visibility and background selectors are used. Both phone branches
 * share textWatcher, so the phone mask watcher is installed in exactly one place at a time. The
 * chosen country comes back through a fragment result and is passed to the view model.
 */
package z.adv.presentation.fragments.main.nativeauth.core

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import app.features.AppConfig
import app.trainer.country.CountryCode
import app.ui.binding.ContactHelpBinding
import app.ui.binding.LoginFormBinding4
import app.ui.extensions.MaskTextWatcher
import app.ui.extensions.applyInputState
import app.ui.extensions.preventDoubleClick
import app.ui.extensions.hideKeyboard
import app.ui.extensions.enablePasswordToggle
import app.ui.extensions.getPasswordErrorMessage
import app.ui.extensions.getTrimmedText
import app.ui.extensions.hideKeyboard
import app.ui.extensions.hideSoftInput
import app.ui.extensions.setArrowMargin
import app.ui.extensions.setEndDrawableRes
import app.ui.extensions.setOnImeAction
import app.ui.extensions.underlineMatches
import app.android.ui.getTagAsInt
import com.google.android.material.textfield.TextInputLayout
import io.talvaria.app.R
import androidx.viewbinding.ViewBinding
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.fragments.core.BaseFragment

abstract class BaseAuthFragment<VB : ViewBinding, VM : BaseAuthViewModel> : BaseFragment<VB, VM, AuthState, AuthStateParcelable, ViewEvent>() {

    /**
     * Mask watcher currently attached to phoneText; its mask decides whether a rebind must swap
     * it. It starts null, so the first bind always installs one.
     */
    protected var textWatcher: MaskTextWatcher? = null

    /**
     * Read on every setupViews, bindState and setupContactButtons call, so all three must agree on
     * the same config.
     */
    abstract fun getConfig(): AppConfig

    /**
     * A result without a CountryCode under the response key is ignored and leaves the selection
     * unchanged.
     */
    override fun afterViewCreated() {
        // Слушатель выбора кода страны
        setFragmentResultListener("REQUEST_COUNTRY_CODE_DIALOG") { _, bundle ->
            bundle.getParcelable<CountryCode>("RESPONSE_COUNTRY_CODE")?.let {
                (viewModel as BaseAuthViewModel).selectCountryCode(it)
            }
        }
    }

    /**
     * Call once per view before bindState; with phone auth on, the focus listeners re-render the
     * fields from the view model's current state.
     */
    protected fun LoginFormBinding4.setupViews() {
        initLayout(this)

        if (getConfig().isPhoneAuthEnabled()) {
            initFocusListeners(this)
        } else {
            initPasswordField(this)
        }
    }

    /**
     * bindSwitcherState runs on both branches, so the checked way and the confirm button's enabled
     * flag always follow the state.
     */
    protected fun LoginFormBinding4.bindState(state: AuthState) {
        bindSwitcherState(this, state)

        if (getConfig().isPhoneAuthEnabled()) {
            bindPhoneState(this, state)
        } else {
            bindDefaultState(this, state)
        }
    }

    /**
     * contact1 is always wired; contact2 and contact3 are looked up by id, so a layout lacking
     * them is skipped, and their visibility comes from the config.
     */
    protected fun ContactHelpBinding.setupContactButtons() {

        setupContactButtonsInternal(contact1)

        root.findViewById<View>(R.id.contact2)?.run {
            setupContactButtonsInternal(this)
            isVisible = getConfig().isContact2Enabled()
        }

        root.findViewById<View>(R.id.contact3)?.run {
            setupContactButtonsInternal(this)
            isVisible = getConfig().isContact3Enabled()
        }
    }

    /**
     * Passes the need-help string to underlineMatches; a click on the view opens the contacts
     * dialog.
     */
    protected fun TextView.setupNeedHelp() {
        val text = getString(R.string.need_help_contact_us)

        underlineMatches(text)
        setOnClickListener { (viewModel as BaseAuthViewModel).openContactsDialog() }
    }

    /**
     * The view's tag, read as an Int, is the contact id sent to the view model.
     */
    private fun setupContactButtonsInternal(view: View) {
        view.setOnClickListener {
            requireActivity().hideKeyboard()
            (viewModel as BaseAuthViewModel).selectContactById(view.getTagAsInt())
        }
    }

    /**
     * preventDoubleClick runs before the picker opens, which guards against a repeated tap opening
     * it twice.
     */
    private fun initLayout(binding: LoginFormBinding4) = binding.run {
        initWaySwitcher(binding)

        countryCodeContainer.setOnClickListener {
            it.preventDoubleClick()
            (viewModel as BaseAuthViewModel).openCountryPicker()
        }
    }

    /**
     * Each way button sends the trimmed text of all three fields, whichever way is chosen:
     * phoneWay calls submitRegistration and emailWay calls submitLogin. The soft input is hidden
     * afterwards.
     */
    private fun initWaySwitcher(binding: LoginFormBinding4) = binding.run {
        phoneWay.setOnClickListener {
            val model = viewModel as BaseAuthViewModel
            model.submitRegistration(
                phone = phoneText.getTrimmedText(),
                email = emailText.getTrimmedText(),
                password = passwordText.getTrimmedText()
            )
            requireActivity().hideSoftInput()
        }
        emailWay.setOnClickListener {
            val model = viewModel as BaseAuthViewModel
            model.submitLogin(
                phone = phoneText.getTrimmedText(),
                email = emailText.getTrimmedText(),
                password = passwordText.getTrimmedText()
            )
            requireActivity().hideSoftInput()
        }
    }

    /**
     * These listeners ignore which view changed and whether focus was gained or lost; they re-read
     * getState() and reapply the styling for that field. No selected code gives an empty mask.
     */
    private fun initFocusListeners(binding: LoginFormBinding4) = binding.run {
        // Phone
        phoneText.setOnFocusChangeListener { _, _ ->
            ((viewModel as BaseAuthViewModel).getState()).run {
                setPhoneField(binding, showPhoneError, selectedCode?.phoneMask ?: "", isLoginByPhone)
            }
        }

        // Email
        emailText.setOnFocusChangeListener { _, _ ->
            ((viewModel as BaseAuthViewModel).getState()).run {
                setEmailStroke(binding, showEmailError, isLoginByPhone.not())
            }
        }

        // Password
        passwordText.setOnFocusChangeListener { _, _ ->
            setPasswordError(binding, ((viewModel as BaseAuthViewModel).getState()).passwordError)
        }

        // The Done action on the password field only hides the keyboard; it does not submit.
        passwordText.setOnImeAction(EditorInfo.IME_ACTION_DONE) {
            requireActivity().hideKeyboard()
        }
    }

    private fun initPasswordField(binding: LoginFormBinding4) = binding.run {
        passwordText.enablePasswordToggle()
    }

    /**
     * The two way buttons are set as opposites, so exactly one is checked.
     */
    private fun bindSwitcherState(binding: LoginFormBinding4, state: AuthState) = binding.run {
        setWaySelected(binding, state.isLoginByPhone)
        confirm.isEnabled = state.isSignInEnabled
    }

    /**
     * The phone branch updates only the country code text and visibility; the flag, arrow margin
     * and error background are set only by bindCountryCode on the default branch.
     */
    private fun bindPhoneState(binding: LoginFormBinding4, state: AuthState) = binding
    .run {
        state.run {
            bindCountryCodeText(binding, selectedCode, isLoginByPhone)
            setPhoneField(binding, showPhoneError, selectedCode?.phoneMask ?: "", isLoginByPhone)
            setEmailStroke(binding, showEmailError, isLoginByPhone.not())
            setPasswordError(binding, passwordError)
        }
    }

    /**
     * On the default branch the password field is always bound with isPasswordVisible true, which
     * gives it the ic_text_password end drawable.
     */
    private fun bindDefaultState(binding: LoginFormBinding4, state: AuthState) = binding.run {
        bindCountryCode(binding, state.selectedCode,
            isPhoneError = state.showPhoneError,
            isPhoneVisible = state.isLoginByPhone)

        updatePhoneField(phoneError, phoneText,
            state.showPhoneError,
            state.selectedCode?.phoneMask ?: "",
            state.isLoginByPhone)

        setupText(emailError, emailText,
            state.showEmailError,
            isVisible = state.isLoginByPhone.not())

        setupPasswordText(passwordError, passwordText,
            state.passwordError, true)
    }

    private fun bindCountryCode(
        binding: LoginFormBinding4,
        selectedCode: CountryCode?,
        isPhoneError: Boolean,
        isPhoneVisible: Boolean
    ) = binding.run {

        // Country Code
        selectedCode?.let { code ->
            root.findViewById<ImageView?>(R.id.countryFlag)?.setImageResource(code.flagRes)
            countryCode.text = getString(R.string.county_code_format, code.countryId)
            // The margin follows the digit count of the id: countryId 44 gives "44", length 2.
            iconArrow.setArrowMargin(code.countryId.toString().length)
        }

        countryCodeContainer.isVisible = isPhoneVisible
        // An error on the phone number also turns the country picker's background red, so both
        // halves of the phone input look invalid together.
        countryCodeContainer.setBackgroundResource(
            if (isPhoneError) R.drawable.ripple_picker_left_radial_24_error
            else R.drawable.ripple_picker_left_radial_24
        )
    }

    private fun bindCountryCodeText(binding: LoginFormBinding4, code: CountryCode?, isVisible: Boolean) = binding.run {

        code?.let { countryCode.text = getString(R.string.county_code_format, it.countryId) }

        countryCodeContainer.isVisible = isVisible
    }

    private fun setPhoneField(
        binding: LoginFormBinding4,
        isError: Boolean,
        mask: String,
        isVisible: Boolean
    ) = binding.run {

        // The watcher is replaced only when the phone mask changes
        val field = phoneText
        // Comparing masks keeps typed input through repeated binds and focus changes. Only a real
        // mask change, such as picking a country with a different mask, swaps the watcher and
        // clears the field. The new watcher is attached before setText(""), so it sees the
        // clearing.
        if (textWatcher?.mask != mask) {
            field.removeTextChangedListener(textWatcher)
            textWatcher = MaskTextWatcher(mask)
            field.addTextChangedListener(textWatcher)
            field.setText("")
        }

        // Styling is applied only when both the container and its stroke view exist in the layout;
        // if either is missing, nothing changes.
        root.findViewById<TextInputLayout?>(R.id.phoneTextContainer)?.let { layout ->
            root.findViewById<View?>(R.id.phoneTextContainerStroke)?.let { dividerView ->
                layout.applyInputState(
                    dividerView,
                    phoneError,
                    isError,
                    isVisible
                )
            }
        }
    }

    private fun setEmailStroke(binding: LoginFormBinding4, isError: Boolean, isVisible: Boolean) = binding.run {

        root.findViewById<TextInputLayout?>(R.id.emailTextContainer)?.let { layout ->
            root.findViewById<View?>(R.id.emailTextContainerStroke)?.let { dividerView ->
                layout.applyInputState(
                    dividerView,
                    emailError,
                    isError,
                    isVisible
                )
            }
        }
    }

    private fun setPasswordError(binding: LoginFormBinding4, error: Throwable?) = binding
    .run {
        // A null error gives an empty message. The error flag below comes from isNotBlank, so an
        // error whose message resolves blank is styled as no error.
        val message = error?.let {
            it.getPasswordErrorMessage(requireContext())
        }.orEmpty()

        passwordError.text = message

        root.findViewById<TextInputLayout?>(R.id.passwordTextContainer)?.let { layout ->
            root.findViewById<View?>(R.id.passwordTextContainerStroke)?.let { dividerView ->
                layout.applyInputState(
                    dividerView,
                    passwordError,
                    message.isNotBlank(),
                    true
                )
            }
        }
    }

    /**
     * Writes the same flag set by bindSwitcherState.
     */
    private fun setWaySelected(binding: LoginFormBinding4, isPhoneSelected: Boolean) = binding
        .run {
        phoneWay.isChecked = isPhoneSelected
        emailWay.isChecked = isPhoneSelected.not()
    }

    private fun updatePhoneField(
        errorView: TextView,
        field: TextView,
        isError: Boolean,
        phoneMask: String,
        isVisible: Boolean
    ) {
        // Uses the same mask check as setPhoneField and shares textWatcher with it, so both
        // branches swap and clear the phone field in the same way.
        if (textWatcher?.mask != phoneMask) {
            field.removeTextChangedListener(textWatcher)
            textWatcher = MaskTextWatcher(phoneMask)
            field.addTextChangedListener(textWatcher)
            field.setText("")
        }
        setupText(errorView, field, isError, isVisible = isVisible)
    }

    /**
     * The error view is shown only when the field is visible and in error. With the default
     * isPasswordVisible of false, 0 is passed as the end drawable.
     */
    private fun setupText(
        errorView: TextView,
        textView: TextView,
        isError: Boolean,
        isPasswordVisible: Boolean = false,
        isVisible: Boolean = true
    ) {
        textView.isVisible = isVisible
        errorView.isVisible = isVisible && isError
        textView.setPasswordIconState(isPasswordVisible, isError)
    }

    private fun setupPasswordText(errorView: TextView, textField: TextView,
                                  error: Throwable?,
                                  isPasswordVisible: Boolean = false, isVisible: Boolean = true) {
        textField.isVisible = isVisible
        // A hidden field never shows its error text, though its background below still reflects
        // the error.
        val showError = error != null && isVisible
        errorView.isVisible = showError
        errorView.text =
            error?.let { it.getPasswordErrorMessage(requireContext()) }
        textField.setPasswordIconState(isPasswordVisible, (error != null))
    }

    /**
     * Sets the end drawable and the error or normal selector background together, so both always
     * follow one call.
     */
    private fun TextView.setPasswordIconState(isPasswordVisible: Boolean, isError: Boolean) {
        setEndDrawableRes(if (isPasswordVisible) R.drawable.ic_text_password else 0)
        setBackgroundResource(
            if (isError) R.drawable.selector_edit_text_error
            else R.drawable.selector_edit_text
        )
    }
}
