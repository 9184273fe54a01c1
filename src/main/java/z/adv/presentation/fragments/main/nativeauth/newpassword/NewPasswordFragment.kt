/*
 * Shows the new-password screen: the account's email or phone is displayed read-only, the user
 * types a new password, and Save passes it to NewPasswordViewModel. Each password edit is
 * forwarded to the view model, and every NewPasswordState it publishes is applied to the views by
 * render. appConfig.isEurope() picks one of two UI variants both during setup (a help link, or
 * contact buttons) and in every render, so both branches must be kept in step. Back presses, help
 * clicks and contact clicks all go to the view model rather than being handled here.
 */
package z.adv.presentation.fragments.main.nativeauth.newpassword

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.android.ui.getTagAsInt
import app.ui.binding.ContactHelpBinding
import app.ui.binding.LoginFormBinding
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
import app.ui.extensions.underlineMatches
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import io.talvaria.app.R.drawable as drawableRes
import io.talvaria.app.R.string as textRes
import javax.inject.Inject
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.core.widgets.WindowProgressView
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard

/**
 * The generic base is parameterised with this screen's binding, view model, state, parcelable
 * state and event types.
 */
@AndroidEntryPoint
class NewPasswordFragment : Hilt_NewPasswordFragment<LoginFormBinding, NewPasswordViewModel, NewPasswordState, NewPasswordStateParcelable, ViewEvent>() {

    @Inject
    lateinit var permissionObserver: OverlayPermissionObserver
    /**
     * Read both during setup and on every render to choose between the two UI variants.
     */
    @Inject
    lateinit var appConfig: AppConfig

    override val viewModel: NewPasswordViewModel by viewModels()
    override val layoutResId: Int = R.layout.fragment_new_password

    /**
     * Lazy, so the window progress view is only built when it is first used.
     */
    private val progressView: WindowProgressView by lazy { WindowProgressView(this) }

    /**
     * These optional views are looked up by id on each access and are null when the inflated
     * layout lacks them, so callers use safe calls.
     */
    private val backView: View?
        get() = binding.root.findViewById(R.id.back)

    private val needHelpView: TextView?
        get() = binding.root.findViewById(R.id.needHelp)

    private val countryFlagView: ImageView?
        get() = binding.root.findViewById(R.id.countryFlag)

    override fun createBinding(view: View) = LoginFormBinding.bind(view)

    override fun afterViewCreated() {
        // Registered with the view's lifecycle owner, so system back goes to the view model
        // only while the view is alive.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBackClicked()
        }
        binding.root.hideNavigationAndKeyboard()
        // Shared input setup runs for both variants before the variant-specific wiring below.
        setupInputs()
        if (appConfig.isEurope()) {
            initEuropeUi()
        } else {
            bindSupportContacts()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A binding freshly bound to the current root resolves passwordText to the same view
        // instance, so the watcher attached in onResume is detached there.
        createBinding(requireView()).passwordText.removeTextChangedListener(passwordWatcher)
    }

    override fun onResume() {
        super.onResume()
        // Removing before adding keeps exactly one watcher attached, even though onResume runs
        // each time the fragment returns to the foreground.
        binding.passwordText.removeTextChangedListener(passwordWatcher)
        binding.passwordText.addTextChangedListener(passwordWatcher)
    }

    /**
     * The Save button state is set first, then the variant-specific fields, then the progress
     * overlay.
     */
    override fun render(state: NewPasswordState) = with(binding) {
        updateSubmitEnabled(state)
        if (appConfig.isEurope()) renderEuropeState(state)
        else renderNonEuropeState(state)
        progressView.setShowing(state.showProgress)
    }

    private fun initEuropeUi() = with(binding) {
        backView?.setOnClickListener { viewModel.onBackClicked() }
        // Whenever focus moves in or out, the error is reapplied from the view model's current
        // state rather than from a rendered state.
        passwordText.setOnFocusChangeListener { _, _ ->
            renderPasswordError(viewModel.getState().passwordError)
        }
        passwordText.setOnImeAction(EditorInfo.IME_ACTION_DONE) { requireActivity().hideKeyboard() }
        needHelpView?.let { setupNeedHelp(it) }
    }

    private fun bindSupportContacts() = with(binding) {
        passwordText.enablePasswordToggle()

        // contact1 keeps its laid-out visibility, while contact2 and contact3 are shown or hidden
        // by config. All three report their view tag as an int, so the tag identifies the chosen
        // contact.
        supportBinding?.contact1?.bindContactClick()
        root.findViewById<View>(R.id.contact2)?.apply {
            bindContactClick()
            visibility = if (appConfig.isContact2Visible()) View.VISIBLE else View.GONE
        }
        root.findViewById<View>(R.id.contact3)?.apply {
            bindContactClick()
            visibility = if (appConfig.isContact3Visible()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Bound anew on each access from the included support view, or null if the layout has none.
     */
    private val supportBinding: ContactHelpBinding?
        get() = binding.root.findViewById<View>(R.id.support)?.let(ContactHelpBinding::bind)

    private fun setupNeedHelp(view: TextView) {
        // Underlines the parts of the help text that match the contact-us string.
        view.underlineMatches(getString(textRes.need_help_contact_us))
        view.setOnClickListener { viewModel.onContactsClick() }
    }

    private fun View.bindContactClick() {
        setOnClickListener {
            requireActivity().hideKeyboard()
            // Hides the keyboard before the view model reacts to the chosen contact.
            viewModel.onContactSelected(getTagAsInt())
        }
    }

    private fun setupInputs() = with(binding) {
        save.setOnClickListener {
            requireActivity().hideKeyboard()
            // Sends the raw field text, whereas the watcher below sends trimmed text, so
            // validation during typing and the saved value can differ by surrounding whitespace.
            viewModel.savePassword(passwordText.text.toString())
        }
        // Clearing the key listeners stops typing into the email and phone fields while still
        // letting render set their text.
        phoneText.keyListener = null
        emailText.keyListener = null
    }

    private val passwordWatcher =
        SimpleTextWatcher {
            // Reads the binding at call time, so it must only fire while a view exists, which the
            // add/remove pairing ensures.
            viewModel.onPasswordChanged(binding.passwordText.getTrimmedText())
        }

    private fun updateSubmitEnabled(state: NewPasswordState) = with(binding) {
        save.isEnabled = state.isSaveEnabled
    }

    private fun renderEuropeState(state: NewPasswordState) = with(binding) {
        renderEmailField(state)
        renderPhoneCode(state)
        renderPasswordError(state.passwordError)
    }

    private fun renderNonEuropeState(state: NewPasswordState) = with(binding) {
        renderEmailText(state)
        renderPhoneField(state)
        renderPasswordField(state)
    }


    private fun renderEmailField(state: NewPasswordState) = with(binding) {
        root.findViewById<TextInputLayout?>(R.id.emailTextContainer)?.let { layout ->
            root.findViewById<View?>(R.id.emailTextContainerStroke)?.let { stroke ->
                layout.applyInputState(
                    containerStrokeView = stroke,
                    isVisible = state.userLogin is UserLogin.UserLoginByEmail,
                    isEnabled = false
                )
            }
        }
        // The login value is written even when the email field is hidden for a phone login.
        emailText.setText(state.userLogin.value)
    }

    private fun renderEmailText(state: NewPasswordState) = with(binding) {
        emailText.isVisible = state.userLogin is UserLogin.UserLoginByEmail
        // A field hidden inside a shown TextInputLayout makes the layout measure it again every frame.
        emailTextContainer.isVisible = emailText.isVisible
        emailText.setText(state.userLogin.value)
    }


    private fun renderPasswordError(error: Throwable?) = with(binding) {
        // A null error becomes an empty string, and an empty or blank message turns isError off.
        // For example, null gives "", so the field is drawn without an error.
        val errorMessage = error?.let { it.getPasswordErrorMessage(requireContext()) }.orEmpty()
        passwordError.text = errorMessage

        root.findViewById<TextInputLayout?>(R.id.passwordTextContainer)?.let { layout ->
            root.findViewById<View?>(R.id.passwordTextContainerStroke)?.let { stroke ->
                layout.applyInputState(
                    containerStrokeView = stroke,
                    view = passwordError,
                    isError = errorMessage.isNotBlank(),
                    isVisible = true
                )
            }
        }
    }


    private fun renderPhoneCode(state: NewPasswordState) = with(binding) {
        val isPhone = state.userLogin is UserLogin.UserLoginByPhone

        countryCodeContainer.isVisible = isPhone
        // When the code equals CountryCode.empty, the previously shown code text is left
        // unchanged.
        state.selectedCode.takeIf { it != CountryCode.empty }?.let { code ->
            countryCode.text =
                getString(textRes.county_code_format, code.countryId)
        }
        root.findViewById<TextInputLayout?>(R.id.phoneTextContainer)?.let { layout ->
            root.findViewById<View?>(R.id.phoneTextContainerStroke)?.let { stroke ->
                layout.applyInputState(
                    containerStrokeView = stroke,
                    isVisible = isPhone,
                    isEnabled = false
                )
            }
        }
        // Only the number without its code goes here, because the code is shown separately in
        // countryCode.
        phoneText.setText(state.phoneWithoutCode)
    }


    private fun renderPasswordField(state: NewPasswordState) = with(binding) {
        // The non-Europe variant signals an error through the error label's visibility and the
        // field's background selector, not through applyInputState.
        passwordError.isVisible = state.passwordError != null
        val error = state.passwordError?.let { it.getPasswordErrorMessage(requireContext()) }
        passwordError.text = error
        passwordText.setEndDrawableRes(drawableRes.ic_text_password)
        passwordText.setBackgroundResource(
            when {
                state.passwordError == null -> drawableRes.selector_edit_text
                else -> drawableRes.selector_edit_text_error
            }
        )
    }

    private fun renderPhoneField(state: NewPasswordState) = with(binding) {
        val isPhone = state.userLogin is UserLogin.UserLoginByPhone

        countryCodeContainer.isVisible = isPhone
        phoneText.isVisible = isPhone
        phoneTextContainer.isVisible = isPhone
        // A flag is set only when the layout has a countryFlag view and the code is not empty.
        state.selectedCode.takeIf { it != CountryCode.empty }?.let { code ->
            countryFlagView?.setImageResource(code.flagRes)
            countryCode.text =
                getString(textRes.county_code_format, code.countryId)
        }
        countryCodeContainer.setBackgroundResource(drawableRes.bg_dark_blue_left_radial_24)
        phoneText.setText(state.phoneWithoutCode)
    }
}
