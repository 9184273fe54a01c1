/*
 * Shows the user's current login (email or phone) as read-only text and lets them type a password
 * and save it through the view model. Each ChangeOldPasswordState is drawn in full by render, and
 * appConfig.isEuropeUi() picks one of two layouts there and in afterViewCreated. Password edits
 * reach the view model through a watcher attached in onStart and removed in onStop, while the save
 * button sends the field text on click. A NoUser event leaves the screen through the activity's
 * back handling.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.changeoldpassword

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.binding.LoginFormBinding3 as LoginFormBinding
import app.trainer.country.CountryCode
import app.session.model.auth.credentials.UserLogin
import app.features.AppConfig
import app.ui.extensions.SimpleTextWatcher
import app.ui.extensions.applyInputState
import app.ui.extensions.hideKeyboard
import app.ui.extensions.enablePasswordToggle
import app.ui.extensions.getPasswordErrorMessage
import app.ui.extensions.getTrimmedText
import app.ui.extensions.hideKeyboard
import app.ui.extensions.setEndDrawableRes
import app.ui.extensions.setOnImeAction
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.widgets.WindowProgressView

@AndroidEntryPoint
class ChangeOldPasswordFragment :
    Hilt_ChangeOldPasswordFragment<LoginFormBinding, ChangeOldPasswordViewModel, ChangeOldPasswordState, ChangeOldPasswordStateParcelable, ChangeOldPasswordEvent>() {

    @Inject
    lateinit var appConfig: AppConfig

    override val viewModel: ChangeOldPasswordViewModel by viewModels()
    override val layoutResId = R.layout.fragment_change_old_password

    /**
     * Built on first access, which is the first render call, and then reused for every later
     * state.
     */
    private val progressView: WindowProgressView by lazy { WindowProgressView(this) }
    /**
     * Each edit sends the trimmed text, so typing " abc " reports "abc" to onPasswordChanged.
     */
    private val passwordWatcher = SimpleTextWatcher { viewModel.onPasswordChanged(binding.passwordText.getTrimmedText()) }

    /**
     * Looked up on every access and null when the inflated layout has no countryFlag view, which
     * is why callers use a safe call.
     */
    private val countryFlagView: ImageView? get() = binding.root.findViewById(R.id.countryFlag)

    override fun createBinding(view: View): LoginFormBinding = LoginFormBinding.bind(view)

    /**
     * Each call redraws every field from the given state. The only exception is the country code
     * text and flag, which keep their old values when the selected code is empty.
     */
    override fun render(state: ChangeOldPasswordState) {
        renderBtnSave(binding, state)
        // The same flag chooses the init path in afterViewCreated, so the rendered layout matches
        // the listeners that were set up.
        if (appConfig.isEuropeUi()) {
            renderFieldsEurope(binding, state)
        } else {
            renderFieldsNonEurope(binding, state)
        }
        // The progress window's visibility follows showProgress on every render.
        progressView.setShowing(state.showProgress)
    }

    override fun afterViewCreated() {
        initSaveBtn(binding)
        if (appConfig.isEuropeUi()) {
            initPasswordEurope(binding)
        } else {
            initPasswordNonEurope(binding)
        }
    }

    // Stops forwarding password edits to the view model
    override fun onStop() {
        super.onStop()
        binding.passwordText.removeTextChangedListener(passwordWatcher)
    }

    // Starts forwarding password edits to the view model
    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop so that only one copy of the watcher is ever
        // attached; attaching it twice would report each edit twice.
        binding.passwordText.addTextChangedListener(passwordWatcher)
    }

    override fun onEvent(event: ChangeOldPasswordEvent) {
        when (event) {
            // Every event other than NoUser is ignored.
            NoUser -> requireActivity().onBackPressed()
            else -> Unit
        }
    }

    private fun initSaveBtn(binding: LoginFormBinding) {
        binding.save.setOnClickListener { view: View ->
            requireActivity().hideKeyboard()
            // Sends the field text without trimming. The watcher trims, so the save path can
            // receive spaces that onPasswordChanged never saw.
            viewModel.savePassword(binding.passwordText.text.toString())
        }
        // Clearing the key listeners keeps the login fields showing their text but stops them from
        // accepting typed input.
        binding.phoneText.keyListener = null
        binding.emailText.keyListener = null
    }

    private fun initPasswordEurope(binding: LoginFormBinding) {
        // Runs on both focus gain and focus loss. It reads the view model's current state rather
        // than a state passed in, so the error shown matches the latest state.
        binding.passwordText.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            renderPasswordErrorEurope(binding, viewModel.getState().passwordError)
        }
        // The Done action only hides the keyboard. Saving still needs the button.
        binding.passwordText.setOnImeAction(EditorInfo.IME_ACTION_DONE) { requireActivity().hideKeyboard() }
    }

    private fun renderFieldsEurope(binding: LoginFormBinding, state: ChangeOldPasswordState) {
        renderEmailEurope(binding, state)
        renderPhoneEurope(binding, state)
        renderPasswordErrorEurope(binding, state.passwordError)
    }

    private fun renderEmailEurope(binding: LoginFormBinding, state: ChangeOldPasswordState) {
        val emailErrorViewContainer = binding.root.findViewById<TextInputLayout>(R.id.emailTextContainer)
        val emailErrorViewContainerStroke = binding.root.findViewById<View>(R.id.emailTextContainerStroke)
        // The container and stroke views may be missing from the layout. If either one is absent,
        // only the email text is set.
        if (emailErrorViewContainer != null && emailErrorViewContainerStroke != null) {
            emailErrorViewContainer.applyInputState(
                containerStrokeView = emailErrorViewContainerStroke,
                isVisible = state.userLogin is UserLogin.UserLoginByEmail,
                isError = false,
            )
        }
        binding.emailText.setText(state.userLogin.value)
    }

    private fun renderPasswordErrorEurope(binding: LoginFormBinding, error: Throwable?) {
        // A null error gives an empty message. Any non-blank message turns on the error styling
        // below, and an empty one clears it.
        val message = error?.let { it.getPasswordErrorMessage(requireContext()) }.orEmpty()
        binding.passwordError.text = message

        val passwordErrorContainer = binding.root.findViewById<TextInputLayout>(R.id.passwordTextContainer)
        val passwordErrorContainerStroke = binding.root.findViewById<View>(R.id.passwordTextContainerStroke)
        if (passwordErrorContainer != null && passwordErrorContainerStroke != null) {
            passwordErrorContainer.applyInputState(
                containerStrokeView = passwordErrorContainerStroke,
                view = binding.passwordError,
                isError = message.isNotBlank(),
                isVisible = true,
            )
        }
    }

    private fun renderPhoneEurope(binding: LoginFormBinding, state: ChangeOldPasswordState) {
        // Phone logins show the country code container, and email logins hide it.
        val isPhone = state.userLogin is UserLogin.UserLoginByPhone
        binding.countryCodeContainer.isVisible = isPhone
        val selectedCode = state.selectedCode
        // With an empty code the previous country code text is left as it was.
        if (selectedCode != CountryCode.empty) {
            // The code is shown through a format string filled with countryId.
            binding.countryCode.text = getString(R.string.county_code_format, selectedCode.countryId)
        }
        val phoneErrorViewContainer = binding.root.findViewById<TextInputLayout>(R.id.phoneTextContainer)
        val phoneErrorViewContainerStroke = binding.root.findViewById<View>(R.id.phoneTextContainerStroke)
        if (phoneErrorViewContainer != null && phoneErrorViewContainerStroke != null) {
            phoneErrorViewContainer.applyInputState(
                containerStrokeView = phoneErrorViewContainerStroke,
                isVisible = isPhone,
                isError = false,
            )
        }
        binding.phoneText.setText(state.phoneWithoutCode)
    }

    private fun renderFieldsNonEurope(binding: LoginFormBinding, state: ChangeOldPasswordState) {
        renderEmail(binding, state)
        renderPhone(binding, state)
        renderPassword(binding, state)
    }

    private fun renderEmail(binding: LoginFormBinding, state: ChangeOldPasswordState) {
        // Only the email text view is toggled here, while the Europe layout toggles its container
        // through applyInputState.
        binding.emailText.isVisible = state.userLogin is UserLogin.UserLoginByEmail
        binding.emailText.setText(state.userLogin.value)
    }

    private fun renderPhone(binding: LoginFormBinding, state: ChangeOldPasswordState) {
        val isPhone = state.userLogin is UserLogin.UserLoginByPhone
        binding.countryCodeContainer.isVisible = isPhone
        binding.phoneText.isVisible = isPhone
        val selectedCode = state.selectedCode
        if (selectedCode != CountryCode.empty) {
            // The flag and the code text are updated together. When the code is empty, both keep
            // what they showed before.
            countryFlagView?.setImageResource(selectedCode.flagRes)
            binding.countryCode.text = getString(R.string.county_code_format, selectedCode.countryId)
        }
        // The background is reapplied on every render, whatever the login type.
        binding.countryCodeContainer.setBackgroundResource(R.drawable.bg_dark_blue_left_radial_24)
        binding.phoneText.setText(state.phoneWithoutCode)
    }

    private fun initPasswordNonEurope(binding: LoginFormBinding) {
        // Only the non-Europe layout gets the show/hide password toggle.
        binding.passwordText.enablePasswordToggle()
    }

    private fun renderPassword(binding: LoginFormBinding, state: ChangeOldPasswordState) {
        // Visibility and text both come from passwordError. A null error hides the label and
        // leaves it with no text.
        binding.passwordError.isVisible = state.passwordError != null
        binding.passwordError.text = state.passwordError?.let { it.getPasswordErrorMessage(requireContext()) }
        binding.passwordText.setEndDrawableRes(R.drawable.ic_text_password)
        // An error switches the field to the error selector. Clearing the error restores the
        // normal selector on the next render.
        binding.passwordText.setBackgroundResource(
            when (state.passwordError) {
                null -> R.drawable.selector_edit_text
                else -> R.drawable.selector_edit_text_error
            },
        )
    }

    private fun renderBtnSave(binding: LoginFormBinding, state: ChangeOldPasswordState) {
        // The button is enabled only when the state allows saving, so clicks are possible only
        // then.
        binding.save.isEnabled = state.isSaveEnabled
    }
}
