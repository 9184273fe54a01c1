/*
 * Drives a screen where the user enters a verification code sent to their email or phone. Each
 * typed change goes to ConfirmCodeViewModel, and the screen is redrawn from every ConfirmCodeState
 * passed to render. Both afterViewCreated and render choose between a new-flow UI and a legacy UI
 * using appConfig.isNewFlowEnabled(), so the flag must give the same answer at setup and on every
 * render. Before any view is updated, each rendered state is handed to ConfirmCodeStateStore. Many
 * views are looked up by id on each access and may be missing from the layout, so most updates are
 * null-guarded.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.verificationcode

import android.content.res.Resources
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.ui.binding.PhoneCodeBinding
import app.features.AppConfig
import app.trainer.country.CountryCode
import app.session.model.auth.credentials.UserLogin
import app.ui.extensions.SimpleTextWatcher
import app.ui.extensions.applyInputState
import app.ui.extensions.formatDuration
import app.ui.extensions.getTrimmedText
import app.ui.extensions.hideKeyboard
import app.ui.extensions.hideSoftInput
import app.ui.extensions.setOnImeAction
import app.ui.extensions.underlineMatches
import io.talvaria.app.R
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.core.widgets.WindowProgressView
import app.presentation.fragments.main.nativeauth.confirmcode.CodeError
import app.presentation.fragments.main.nativeauth.confirmcode.ConfirmCodeState
import app.presentation.fragments.main.nativeauth.confirmcode.ConfirmCodeStateParcelable
import z.adv.presentation.core.mvvm.state.ViewEvent
import app.presentation.fragments.main.nativeauth.confirmcode.ConfirmCodeStateStore
import app.presentation.fragments.main.nativeauth.confirmcode.ConfirmCodeViewModel
import app.presentation.fragments.main.nativeauth.confirmcode.ConfirmType

/**
 * Hilt injects the three lateinit fields before afterViewCreated uses them. The generic arguments
 * bind this fragment to its binding, view model, state, parcelable state and event types.
 */
@AndroidEntryPoint
class VerificationCodeFragment : Hilt_VerificationCodeFragment<PhoneCodeBinding, ConfirmCodeViewModel, ConfirmCodeState, ConfirmCodeStateParcelable, ViewEvent>() {

    /**
     * Every state passed to render is put here before any view changes.
     */
    @Inject
    lateinit var confirmCodeStateHolder: ConfirmCodeStateStore

    /**
     * Observation is tied to viewLifecycleOwner, so it follows the view's lifecycle rather than
     * the fragment's.
     */
    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver

    @Inject
    lateinit var appConfig: AppConfig

    @LayoutRes
    override val layoutResId: Int = R.layout.fragment_verification_code
    override val viewModel: ConfirmCodeViewModel by viewModels()

    /**
     * Lazy, so the progress window is created on the first render, not when the fragment is
     * constructed.
     */
    private val progressView by lazy { WindowProgressView(this) }

    /**
     * These getters call findViewById on every access and give null when the current layout lacks
     * the id; nothing is cached, so they always reflect the current view.
     */
    private val emailContainerStroke
        get() = binding.root.findViewById<View>(R.id.emailTextContainerStroke)
    private val emailText
        get() = binding.root.findViewById<TextView>(R.id.emailText)
    private val phoneContainer
        get() = binding.root.findViewById<View>(R.id.phoneContainer)
    private val countryCode
        get() = binding.root.findViewById<TextView>(R.id.countryCode)
    private val phoneText
        get() = binding.root.findViewById<TextView>(R.id.phoneText)

    /**
     * A single watcher instance is reused for the whole fragment. Unless suppressed through
     * setSuppressCallback, it forwards every text change to setEnteredCode.
     */
    private val codeTextWatcher = SimpleTextWatcher { viewModel.setEnteredCode(it) }

    private val newCodeButton: TextView?
        get() = binding.root.findViewById(R.id.getNewCode)

    private val countryFlag: ImageView?
        get() = binding.root.findViewById(R.id.countryFlag)

    private val timer: TextView?
        get() = binding.root.findViewById(R.id.codeTimer)

    private val confirmDisabled: View?
        get() = binding.root.findViewById(R.id.confirmDisabled)

    private val newCodeGroup: View?
        get() = binding.root.findViewById(R.id.getNewCodeGroup)

    override fun createBinding(view: View): PhoneCodeBinding = PhoneCodeBinding.bind(view)

    /**
     * The observer starts first and the shared confirm handling is wired next; only then is either
     * the new-flow or the legacy setup applied.
     */
    override fun afterViewCreated() {
        overlayPermissionObserver.observe(viewLifecycleOwner)
        initBaseUi()
        if (appConfig.isNewFlowEnabled()) {
            initEuropeUi()
        } else {
            initResendUi()
        }
    }

    /**
     * Removing before adding keeps the watcher registered once, even when onStart runs again after
     * a stop.
     */
    override fun onStart() {
        super.onStart()
        binding.codeText.removeTextChangedListener(codeTextWatcher)
        binding.codeText.addTextChangedListener(codeTextWatcher)
    }

    /**
     * A fresh binding is made over the still-attached view just to reach codeText and detach the
     * watcher.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        createBinding(requireView()).codeText.removeTextChangedListener(codeTextWatcher)
    }

    /**
     * Order: store the state, update the views shared by both flows, update the flow-specific
     * views, then show or hide progress.
     */
    override fun render(state: ConfirmCodeState) {
        confirmCodeStateHolder.putState(state)
        updateCommonState(state)
        if (appConfig.isNewFlowEnabled()) {
            updateNewFlowState(state)
        } else {
            updateLegacyFlowState(state)
        }
        progressView.setShowing(state.showProgress)
    }

    /**
     * The countdown text is always refreshed but is hidden while confirmType is GetNewCode. In
     * that state the resend control is shown instead.
     */
    private fun updateCommonState(state: ConfirmCodeState) = with(binding) {
        timer?.apply {
            text = getString(
                R.string.did_not_get_code_format,
                requireContext().formatDuration(state.timerTicksSec)
            )
            visibility = if (state.confirmType == ConfirmType.GetNewCode) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        confirm.isEnabled = state.isConfirmEnabled
        // The confirmDisabled view is visible exactly when confirm is disabled, so taps then reach
        // its trackCodeSent listener.
        confirmDisabled?.isVisible = !state.isConfirmEnabled

        updateErrorText(state)
        updateCodeInput(state)
    }

    private fun updateNewFlowState(state: ConfirmCodeState) {
        newCodeGroup?.isVisible = state.confirmType == ConfirmType.GetNewCode
        // Only one of the email and phone input boxes is made visible; neither gets error styling.
        when (state.userLogin) {
            is UserLogin.UserLoginByEmail -> setTextInputBox(true)
            is UserLogin.UserLoginByPhone -> setTextInputBox(false)
        }

        binding.emailText.setText(state.userLogin.value)

        val currentCountryCode = state.countryCode
        // The code text is set only for a non-null, non-empty country code; otherwise the previous
        // text stays.
        if (currentCountryCode != CountryCode.empty && currentCountryCode != null) {
            binding.countryCode.text = getString(
                R.string.county_code_format,
                currentCountryCode.countryId
            )
        }
        binding.countryCodeContainer.isVisible = (state.userLogin is UserLogin.UserLoginByPhone)

        binding.phoneText.setText(state.phoneWithoutCode)

        updateCodeTextContainer(state)
    }

    /**
     * Both views are looked up on every call; if either is missing, nothing changes. The container
     * shows error styling whenever codeError is non-null.
     */
    private fun updateCodeTextContainer(state: ConfirmCodeState) {
        val codeTextContainer = binding.root.findViewById<TextInputLayout>(R.id.codeTextContainer)
        val codeTextStroke = binding.root.findViewById<View>(R.id.codeTextContainerStroke)
        if (codeTextContainer != null && codeTextStroke != null) {
            codeTextContainer.applyInputState(
                codeTextStroke,
                binding.codeError,
                isError = state.codeError != null,
                isVisible = true
            )
        }
    }

    private fun updateLegacyFlowState(state: ConfirmCodeState) {
        when (state.userLogin) {
            is UserLogin.UserLoginByEmail -> showEmailState(state)
            is UserLogin.UserLoginByPhone -> showPhoneState(state)
        }

        updateGetNewCodeButton(state)
        updateCodeErrorBackground(state)
        updateCodeFocusBackground(state)
    }

    /**
     * The field is hidden when there is no error. For IncorrectCode, triesCount both picks the
     * plural form and fills the format: with triesCount 2, the form for 2 is used and 2 is
     * inserted.
     */
    private fun updateErrorText(state: ConfirmCodeState) {
        with(binding.codeError) {
            isVisible = state.codeError != null
            text = when (val error = state.codeError) {
                null -> null
                is CodeError.IncorrectCode -> {
                    requireContext().resources.getQuantityString(
                        R.plurals.incorrect_code_format,
                        state.triesCount, state.triesCount
                    )
                }
                is CodeError.UseNewCode -> getString(R.string.use_new_code)
            }
        }
    }

    private fun updateCodeInput(state: ConfirmCodeState) {
        with(binding.codeText) {
            // Only the legacy flow in the GetNewCode state clears the field, and it does so on
            // every such render. Suppression keeps that clearing from reaching setEnteredCode.
            val suppressTextWatcher = state.confirmType == ConfirmType.GetNewCode
                && !appConfig.isNewFlowEnabled()
            if (suppressTextWatcher) {
                codeTextWatcher.setSuppressCallback(true)
                text = null
                codeTextWatcher.setSuppressCallback(false)
            }
            // Input is locked while progress is showing, so the code cannot change during a
            // submission.
            isEnabled = !state.showProgress
        }
    }

    private fun showEmailState(state: ConfirmCodeState) {
        emailContainerStroke?.isVisible = true
        phoneContainer?.isGone = true
        emailText?.text = state.userLogin.value
    }

    private fun showPhoneState(state: ConfirmCodeState) {
        emailContainerStroke?.isGone = true
        phoneContainer?.isVisible = true
        val currentCountryCode = state.countryCode
        // Without a country code, the flag and code text keep their previous content; the number
        // text is still updated.
        if (currentCountryCode != null) {
            countryFlag?.setImageResource(currentCountryCode.flagRes)
            countryCode?.text =
                getString(R.string.county_code_format, currentCountryCode.countryId)
        }
        phoneText?.text = state.phoneWithoutCode
    }

    private fun updateCodeErrorBackground(state: ConfirmCodeState) {
        // Resources.ID_NULL removes the background when there is no error.
        binding.codeError.setBackgroundResource(
            if (state.codeError != null) R.drawable.bg_red_radial_9
            else Resources.ID_NULL
        )
    }

    /**
     * Swaps between the normal and error selector drawables, so focus states keep working in both
     * cases.
     */
    private fun updateCodeFocusBackground(state: ConfirmCodeState) {
        with(binding.codeText) {
            setBackgroundResource(
                if (state.codeError == null) R.drawable.selector_edit_text
                else R.drawable.selector_edit_text_error
            )
        }
    }

    private fun updateGetNewCodeButton(state: ConfirmCodeState) {
        newCodeButton?.isVisible = state.confirmType == ConfirmType.GetNewCode
    }

    /**
     * Sets up the confirm action shared by both flows.
     */
    private fun initBaseUi() = with(binding) {
        confirm.text = getString(R.string.apply)
        confirm.setOnClickListener {
            // The keyboard is hidden first, and the trimmed text is then submitted as the code.
            requireActivity().hideSoftInput()
            viewModel.submitCode(codeText.getTrimmedText())
        }

        confirmDisabled?.setOnClickListener { viewModel.trackCodeSent() }
    }

    /**
     * Legacy setup: the "get new code" text is underlined inside the button, and a tap requests a
     * resend.
     */
    private fun initResendUi() = with(binding) {
        newCodeButton?.apply {
            underlineMatches(getString(R.string.get_new_code))
            setOnClickListener {
                requireActivity().hideSoftInput()
                viewModel.onResendClick()
            }
        }

        codeText.setOnFocusChangeListener { _, focused ->
            viewModel.trackCodeFocus(focused)
        }
    }

    /**
     * New-flow setup reads getState() directly, because render may not have run yet.
     */
    private fun initEuropeUi() = with(binding) {
        // A code carried by the current error is put back into the field. The watcher is muted so
        // the view model is not sent a value it already holds.
        viewModel.getState().codeError?.code?.let { code ->
            codeTextWatcher.setSuppressCallback(true)
            binding.codeText.setText(code)
            codeTextWatcher.setSuppressCallback(false)
        }
        val codeTextContainer =
            binding.root.findViewById<TextInputLayout>(R.id.codeTextContainer)
        // The hint names the channel the code was sent through, based on the login type.
        when (viewModel.getState().userLogin) {
            is UserLogin.UserLoginByEmail -> {
                codeTextContainer?.hint = getString(R.string.enter_code_from_email)
            }

            is UserLogin.UserLoginByPhone -> {
                codeTextContainer?.hint = getString(R.string.enter_code_from_sms)
            }
        }
        newCodeButton?.let {
            it.setOnClickListener {
                requireActivity().hideSoftInput()
                viewModel.onResendClick()
            }
        }
        // Container styling is refreshed on every focus change before the focus is tracked.
        codeText.setOnFocusChangeListener { _, focused ->
            updateCodeTextContainer(viewModel.getState())
            viewModel.trackCodeFocus(focused)
        }
        // The Done key only hides the keyboard; submission still needs the confirm button.
        codeText.setOnImeAction(EditorInfo.IME_ACTION_DONE) {
            requireActivity().hideKeyboard()
        }
    }

    /**
     * isEmail true shows the email box and hides the phone box; false does the reverse. Each box
     * is updated only if both its container and stroke exist.
     */
    private fun setTextInputBox(isEmail: Boolean) {
        val emailInputContainer = binding.root.findViewById<TextInputLayout>(R.id.emailTextContainer)
        val emailInputStroke = binding.root.findViewById<View>(R.id.emailTextContainerStroke)
        if (emailInputContainer != null && emailInputStroke != null) {
            emailInputContainer.applyInputState(
                emailInputStroke,
                isVisible = isEmail,
                isError = false
            )
        }

        val phoneInputContainer = binding.root.findViewById<TextInputLayout>(R.id.phoneTextContainer)
        val phoneInputStroke = binding.root.findViewById<View>(R.id.phoneTextContainerStroke)
        if (phoneInputContainer != null && phoneInputStroke != null) {
            phoneInputContainer.applyInputState(
                phoneInputStroke,
                isVisible = !isEmail,
                isError = false
            )
        }
    }
}
