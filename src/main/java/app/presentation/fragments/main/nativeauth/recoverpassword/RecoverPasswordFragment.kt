/*
 * Renders a password-recovery form that lets the user recover by phone (with a country code and a
 * masked number) or by email, and forwards edits and clicks to RecoverPasswordViewModel. On each
 * render the state is drawn in one of two variants, chosen by appConfig.isEuropeUiEnabled(). The
 * Europe variant styles fields through TextInputLayout strokes and re-applies them on focus
 * changes; the other variant swaps EditText backgrounds and wires the back link and support
 * contacts. Text watchers are attached in onStart and removed in onStop. The phone mask watcher is
 * rebuilt whenever the selected country's mask changes, and country picks come back through a
 * fragment result.
 */
package app.presentation.fragments.main.nativeauth.recoverpassword

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.android.ui.getTagAsInt
import app.ui.binding.AuthFormBinding
import app.ui.binding.ContactHelpBinding
import app.features.AppConfig
import app.trainer.country.CountryCode
import app.ui.extensions.MaskTextWatcher
import app.ui.extensions.SimpleTextWatcher
import app.ui.extensions.applyInputState
import app.ui.extensions.clearFocus
import app.ui.extensions.preventDoubleClick
import app.ui.extensions.getTrimmedText
import app.ui.extensions.hideKeyboard
import app.ui.extensions.hideSoftInput
import app.ui.extensions.setArrowMargin
import app.ui.extensions.setEndDrawableRes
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

/**
 * Hilt injects appConfig and overlayPermissionObserver before afterViewCreated uses them; view
 * state is saved through the parcelable state type named in the superclass.
 */
@AndroidEntryPoint
class RecoverPasswordFragment : Hilt_RecoverPasswordFragment<AuthFormBinding, RecoverPasswordViewModel, RecoverPasswordState, RecoverPasswordStateParcelable, ViewEvent>() {

    /**
     * Checked both in afterViewCreated and in every render, so the listeners that are wired and
     * the way state is drawn always use the same variant.
     */
    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver

    override val viewModel by viewModels<RecoverPasswordViewModel>()

    override val layoutResId: Int
        get() = R.layout.fragment_recover_password

    /**
     * Created on first use in render and shown or hidden from state.showProgress on every render.
     */
    private val progressView by lazy { WindowProgressView(this) }

    /**
     * Null until the first render binds the phone field. bindPhoneField and setPhoneErrorState
     * compare its mask with the selected country's mask to decide whether to rebuild it.
     */
    private var textWatcher: MaskTextWatcher? = null

    override fun createBinding(view: View): AuthFormBinding {
        return AuthFormBinding.bind(view)
    }

    /**
     * Sends both trimmed values on every phone edit, so the view model sees the email alongside
     * the phone when it recomputes state.
     */
    private val phoneWatcher = SimpleTextWatcher {
        viewModel.onPhoneChanged(
            binding.phoneText.getTrimmedText(),
            binding.emailText.getTrimmedText(),
        )
    }

    /**
     * Mirrors phoneWatcher for email edits, again sending both values.
     */
    private val emailWatcher = SimpleTextWatcher {
        viewModel.onEmailChanged(
            binding.phoneText.getTrimmedText(),
            binding.emailText.getTrimmedText(),
        )
    }

    /**
     * Listeners shared by both variants are wired first, then the ones for the chosen variant. The
     * country result listener is registered last.
     */
    override fun afterViewCreated() {
        // Tied to the view lifecycle, so observation stops when the view is destroyed.
        overlayPermissionObserver.observe(viewLifecycleOwner)
        val binding = binding
        binding.root.hideNavigationAndKeyboard()
        initBaseUi(binding)
        if (appConfig.isEuropeUiEnabled()) {
            initEuropeUi(binding)
        } else {
            initBackToSignIn()
        }
        registerCountryCodeListener()
    }

    /**
     * Paired with onStart; removing here keeps onStart from stacking duplicate watchers on each
     * restart.
     */
    override fun onStop() {
        super.onStop()
        val binding = this.binding
        binding.phoneText.removeTextChangedListener(phoneWatcher)
        binding.phoneText.removeTextChangedListener(textWatcher)
        binding.emailText.removeTextChangedListener(emailWatcher)
    }

    override fun onStart() {
        super.onStart()
        val binding = this.binding
        binding.phoneText.addTextChangedListener(phoneWatcher)
        binding.phoneText.addTextChangedListener(textWatcher)
        binding.emailText.addTextChangedListener(emailWatcher)
    }

    /**
     * Common state is drawn first, then the variant-specific fields, then the progress overlay.
     */
    override fun render(state: RecoverPasswordState) {
        val binding = this.binding
        bindCommonState(binding, state)
        if (appConfig.isEuropeUiEnabled()) {
            bindEuropeState(binding, state)
        } else {
            bindNonEuropeUi(binding, state)
        }
        progressView.setShowing(state.showProgress)
    }

    private fun bindCommonState(binding: AuthFormBinding, state: RecoverPasswordState) {
        bindRecoveryMode(binding, state.recoverByPhone)
        binding.description.text = if (state.recoverByPhone) {
            getString(R.string.recovery_code_to_phone)
        } else {
            getString(R.string.recovery_code_to_email)
        }
        binding.confirm.isEnabled = state.isRecoverEnabled
    }

    /**
     * Both fields are styled with setEditTextState. Only the field for the current mode is shown,
     * and an error label appears only on the visible field.
     */
    private fun bindNonEuropeUi(binding: AuthFormBinding, state: RecoverPasswordState) {
        bindCountryCode(
            binding = binding,
            selectedCode = state.selectedCode,
            hasError = state.showPhoneError,
            showCountryCode = state.recoverByPhone,
        )
        bindPhoneField(
            editText = binding.phoneText,
            container = binding.phoneError,
            hasError = state.showPhoneError,
            phoneMask = state.selectedCode?.phoneMask.orEmpty(),
            show = state.recoverByPhone,
        )
        setEditTextState(
            editText = binding.emailText,
            container = binding.emailError,
            hasError = state.showEmailError,
            show = !state.recoverByPhone,
        )
        // A field hidden inside a shown TextInputLayout makes the layout measure it again every frame.
        binding.phoneTextContainer.isVisible = state.recoverByPhone
        binding.emailTextContainer.isVisible = !state.recoverByPhone
    }

    private fun bindEuropeState(binding: AuthFormBinding, state: RecoverPasswordState) {
        bindCountryCodeOnly(binding, state.selectedCode, state.recoverByPhone)
        setPhoneErrorState(
            binding = binding,
            hasError = state.showPhoneError,
            phoneMask = state.selectedCode?.phoneMask.orEmpty(),
            show = state.recoverByPhone,
        )
        setEmailErrorState(
            binding = binding,
            hasError = state.showEmailError,
            show = !state.recoverByPhone,
        )
    }

    /**
     * Checks exactly one of the two mode toggles.
     */
    private fun bindRecoveryMode(binding: AuthFormBinding, isPhone: Boolean) {
        binding.phoneWay.isChecked = isPhone
        binding.emailWay.isChecked = !isPhone
    }

    private fun bindCountryCode(
        binding: AuthFormBinding,
        selectedCode: CountryCode?,
        hasError: Boolean,
        showCountryCode: Boolean,
    ) {
        // With no selected code, the flag, the code text and the arrow margin keep whatever they
        // showed last.
        selectedCode?.let { code ->
            binding.root.findViewById<ImageView>(R.id.countryFlag)?.setImageResource(code.flagRes)
            binding.countryCode.text =
                getString(R.string.county_code_format, code.countryId)
            // The margin depends on the digit count of the country id: for example, 44 gives "44",
            // length 2.
            binding.iconArrow.setArrowMargin(code.countryId.toString().length)
        }

        binding.countryCodeContainer.isVisible = showCountryCode
        // The background is reset on every render, so clearing the error restores the normal
        // picker drawable.
        binding.countryCodeContainer.setBackgroundResource(
            if (hasError) {
                R.drawable.ripple_picker_left_radial_24_error
            } else {
                R.drawable.ripple_picker_left_radial_24
            },
        )
    }

    private fun bindCountryCodeOnly(
        binding: AuthFormBinding,
        selectedCode: CountryCode?,
        showCountryCode: Boolean,
    ) {
        // The Europe layout only updates the code text; it sets no flag, arrow or error
        // background.
        selectedCode?.let { code ->
            binding.countryCode.text =
                getString(R.string.county_code_format, code.countryId)
        }
        binding.countryCodeContainer.isVisible = showCountryCode
    }

    private fun bindPhoneField(
        editText: TextView,
        container: TextView,
        hasError: Boolean,
        phoneMask: String,
        show: Boolean,
    ) {
        // On first render textWatcher is null, so null != "" (or any mask) is true and a watcher
        // is always created. After that, the watcher is rebuilt only when the country's mask
        // differs.
        if (textWatcher?.mask != phoneMask) {
            editText.removeTextChangedListener(textWatcher)
            textWatcher = MaskTextWatcher(mask = phoneMask)
            editText.addTextChangedListener(textWatcher)
            // Clears the number so digits typed under the previous mask are not kept. The new mask
            // watcher is already attached when this change fires.
            editText.text = ""
        }

        setEditTextState(
            editText = editText,
            container = container,
            hasError = hasError,
            show = show,
        )
    }

    private fun setPhoneErrorState(
        binding: AuthFormBinding,
        hasError: Boolean,
        phoneMask: String,
        show: Boolean,
    ) {
        // Same mask check as bindPhoneField. It also runs from the focus listener, where an
        // unchanged mask leaves the typed number alone.
        if (textWatcher?.mask != phoneMask) {
            binding.phoneText.removeTextChangedListener(textWatcher)
            textWatcher = MaskTextWatcher(mask = phoneMask)
            binding.phoneText.addTextChangedListener(textWatcher)
            binding.phoneText.setText("")
        }

        // Looked up by id; if the layout lacks the container or its stroke view, no input state is
        // applied.
        val container = binding.root.findViewById<TextInputLayout>(R.id.phoneTextContainer)
        val stroke = binding.root.findViewById<View>(R.id.phoneTextContainerStroke)
        if (container != null && stroke != null) {
            container.applyInputState(
                containerStrokeView = stroke,
                view = binding.phoneError,
                isError = hasError,
                isVisible = show,
            )
        }
    }

    /**
     * Email counterpart of setPhoneErrorState, with no mask handling.
     */
    private fun setEmailErrorState(
        binding: AuthFormBinding,
        hasError: Boolean,
        show: Boolean,
    ) {
        val container = binding.root.findViewById<TextInputLayout>(R.id.emailTextContainer)
        val stroke = binding.root.findViewById<View>(R.id.emailTextContainerStroke)
        if (container != null && stroke != null) {
            container.applyInputState(
                containerStrokeView = stroke,
                view = binding.emailError,
                isError = hasError,
                isVisible = show,
            )
        }
    }

    /**
     * If the bundle has no CountryCode under the response key, the result is ignored and the view
     * model is not called.
     */
    private fun registerCountryCodeListener() {
        setFragmentResultListener("REQUEST_COUNTRY_CODE_DIALOG") { _, bundle ->
            val code = bundle.getParcelable<CountryCode>("RESPONSE_COUNTRY_CODE")
            if (code != null) {
                viewModel.onCountrySelected(code)
            }
        }
    }

    /**
     * The error label shows only when the field is shown and hasError is true. No caller here
     * passes showError, so the end drawable is always cleared with 0.
     */
    private fun setEditTextState(
        editText: TextView,
        container: TextView,
        hasError: Boolean,
        showError: Boolean = false,
        show: Boolean = true,
    ) {
        editText.isVisible = show
        container.isVisible = show && hasError
        editText.setEndDrawableRes(if (showError) R.drawable.ic_text_password else 0)
        editText.setBackgroundResource(
            if (hasError) {
                R.drawable.selector_edit_text_error
            } else {
                R.drawable.selector_edit_text
            },
        )
    }

    /**
     * Each mode toggle passes the current text of both fields, so the view model has both values
     * when the mode switches.
     */
    private fun initBaseUi(binding: AuthFormBinding) {
        binding.phoneWay.setOnClickListener {
            viewModel.onPhoneRecoverInput(
                phone = binding.phoneText.getTrimmedText(),
                email = binding.emailText.getTrimmedText(),
            )
            // Focus is cleared after a mode switch.
            requireActivity().clearFocus()
        }
        binding.emailWay.setOnClickListener {
            viewModel.onEmailRecoverInput(
                phone = binding.phoneText.getTrimmedText(),
                email = binding.emailText.getTrimmedText(),
            )
            requireActivity().clearFocus()
        }
        binding.countryCodeContainer.setOnClickListener {
            // Guarded against a rapid second tap before the country picker is opened.
            it.preventDoubleClick()
            viewModel.onCountryPickerClick()
        }
        // The keyboard is hidden before the recover request is sent with both trimmed values.
        binding.confirm.setOnClickListener {
            requireActivity().hideKeyboard()
            viewModel.onRecoverClick(
                phone = binding.phoneText.getTrimmedText(),
                email = binding.emailText.getTrimmedText(),
            )
        }
    }

    /**
     * needHelp and back are nullable bindings, so they are wired only when the inflated layout
     * contains them.
     */
    private fun initEuropeUi(binding: AuthFormBinding) {
        binding.needHelp?.let(::initNeedHelpLink)
        binding.back?.setOnClickListener { viewModel.onBackClick() }
        // Fires on both gaining and losing focus, and re-applies the stroke state from the view
        // model's current state, not from the last render.
        binding.phoneText.setOnFocusChangeListener { _, _ ->
            val state = viewModel.getState()
            setPhoneErrorState(
                binding = binding,
                hasError = state.showPhoneError,
                phoneMask = state.selectedCode?.phoneMask.orEmpty(),
                show = state.recoverByPhone,
            )
        }
        binding.phoneText.setOnImeAction(EditorInfo.IME_ACTION_DONE) {
            requireActivity().hideSoftInput()
        }
        binding.emailText.setOnFocusChangeListener { _, _ ->
            val state = viewModel.getState()
            setEmailErrorState(
                binding = binding,
                hasError = state.showEmailError,
                show = !state.recoverByPhone,
            )
        }
        // The Done action only hides the soft keyboard; it does not submit.
        binding.emailText.setOnImeAction(EditorInfo.IME_ACTION_DONE) {
            requireActivity().hideSoftInput()
        }
    }

    /**
     * Non-Europe wiring: the back link is underlined and returns to sign-in, and support contacts
     * are bound when present.
     */
    private fun initBackToSignIn() {
        backToSignInView?.apply {
            underlineMatches(getString(R.string.back_to_sign_in))
        }
        backToSignInView?.setOnClickListener {
            requireActivity().hideKeyboard()
            viewModel.onBackClick()
        }
        supportContacts?.let(::initSupportContacts)
    }

    private fun initNeedHelpLink(linkView: TextView) {
        val text = getString(R.string.need_help_contact_us)
        linkView.underlineMatches(text)
        linkView.setOnClickListener {
            viewModel.openContacts()
        }
    }

    /**
     * contact1 is always bound. contact2 and contact3 are bound only if found, and their
     * visibility comes from the config flags.
     */
    private fun initSupportContacts(supportContacts: ContactHelpBinding) {
        supportContacts.contact1.bindContactClick()
        supportContacts.root.findViewById<View>(R.id.contact2)?.apply {
            bindContactClick()
            isVisible = appConfig.isContact2Enabled()
        }
        supportContacts.root.findViewById<View>(R.id.contact3)?.apply {
            bindContactClick()
            isVisible = appConfig.isContact3Enabled()
        }
    }

    /**
     * The view's tag is read as an int at click time and identifies which contact was tapped.
     */
    private fun View.bindContactClick() {
        setOnClickListener {
            requireActivity().hideKeyboard()
            viewModel.onContactClick(getTagAsInt())
        }
    }

    /**
     * Both getters call findViewById on every access and return null when the layout lacks the
     * view.
     */
    private val backToSignInView: TextView?
        get() = binding.root.findViewById(R.id.backTo)

    private val supportContacts: ContactHelpBinding?
        get() = binding.root.findViewById<View>(R.id.support)?.let(ContactHelpBinding::bind)
}
