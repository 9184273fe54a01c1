/*
 * Runs the sign-in screen: each AuthState is pushed into the auth form and a window-level progress
 * overlay, and taps on the confirm button and the optional links go to view model actions, most of
 * them after hiding the keyboard. afterViewCreated does the one-time wiring of clicks, visibility
 * and back handling. onStart attaches three text watchers that send the trimmed phone, email and
 * password text to the view model on each edit, and onDestroyView removes them. The
 * isLoginWayEnabled config flag decides together whether back goes to the view model, whether the
 * back button shows, and whether loginWayContainer is hidden.
 */
package app.presentation.fragments.main.nativeauth.signin

import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.binding.AuthPromptBinding
import app.ui.binding.ContactHelpBinding
import app.ui.binding.LoginFormBinding4
import app.ui.extensions.SimpleTextWatcher
import app.ui.extensions.getTrimmedText
import app.ui.extensions.hideKeyboard
import app.ui.extensions.underlineMatches
import app.features.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.mvvm.state.ViewState
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.core.widgets.WindowProgressView
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard
import z.adv.presentation.fragments.main.nativeauth.core.AuthState

@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment<AuthPromptBinding, SignInViewModel>() {

    @Inject
    lateinit var appConfig: AppConfig

    override fun getConfig(): AppConfig = appConfig

    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver

    /**
     * Scoped to this fragment, so the same view model instance lives across view recreation.
     */
    override val viewModel: SignInViewModel by viewModels()

    private val authBinding: AuthPromptBinding
        get() = binding

    /**
     * findViewById returns null when the layout lacks the id, so every use of these lookups is
     * null-guarded.
     */
    private val backButton: View?
        get() = authBinding.root.findViewById(R.id.back)

    private val needHelpView: TextView?
        get() = authBinding.root.findViewById(R.id.needHelp)

    // The support block is optional in the layout
    private val supportView: ContactHelpBinding?
        get() = authBinding.root.findViewById<View>(R.id.support)?.let(ContactHelpBinding::bind)

    override fun createBinding(view: View) = AuthPromptBinding.bind(view)

    override fun render(state: AuthState) = renderState(state)

    private val layoutId = R.layout.fragment_sign_in

    override val layoutResId: Int get() = layoutId

    /**
     * On the first render, reading progressView creates the WindowProgressView through
     * progressViewLazy.
     */
    fun renderState(state: AuthState) {
        val layout = authBinding.auth
        layout.bindState(state)

        progressView.setShowing(state.showProgress)
    }

    private val progressViewLazy = lazy { WindowProgressView(this) }

    private val progressView: WindowProgressView by progressViewLazy

    /**
     * The unused View parameter lets these methods be passed as references to setOnClickListener.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onBackClick(view: View) {
        viewModel.onBackPressed()
    }

    /**
     * The register and sign-up links both go to the same onSignUpClicked action.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onRegisterClick(view: View) {
        requireActivity().hideKeyboard()
        viewModel.onSignUpClicked()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSignUpClick(view: View) {
        requireActivity().hideKeyboard()
        viewModel.onSignUpClicked()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onForgotPasswordClick(view: View) {
        requireActivity().hideKeyboard()
        viewModel.onForgotPasswordClicked()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onRecoverPasswordClick(view: View) {
        requireActivity().hideKeyboard()
        viewModel.onForgotPasswordClicked()
    }

    /**
     * Field values are read at the moment of the click and trimmed, so a value like " 555 "
     * reaches signIn as "555".
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onSignInClick(authBinding: LoginFormBinding4, view: View) {
        requireActivity().hideKeyboard()
        viewModel.signIn(
            authBinding.phoneText.getTrimmedText(),
            authBinding.emailText.getTrimmedText(),
            authBinding.passwordText.getTrimmedText()
        )
    }

    override fun afterViewCreated() {
        super.afterViewCreated()

        // The callback is tied to this fragment's lifecycle and is only added when the flag is
        // set; otherwise system back keeps its default behavior.
        if (getConfig().isLoginWayEnabled) {
            requireActivity()
                .onBackPressedDispatcher
                .addCallback(this) {
                    viewModel.onBackPressed()
                }
        }

        // Bound to the view lifecycle, so observation ends when the view is destroyed.
        overlayPermissionObserver.observe(lifecycleOwner = viewLifecycleOwner)

        authBinding.root.hideNavigationAndKeyboard()

        val layout = authBinding.auth

        // The forgot-password link is optional; when it exists it is made visible explicitly and
        // its matching text is underlined.
        layout.root.findViewById<TextView>(R.id.forgotPassword)?.let { tv ->
            tv.isVisible = true
            tv.underlineMatches(getString(R.string.forgot_password))
            tv.setOnClickListener(::onForgotPasswordClick)
        }

        // This is the inverse of the back button visibility set below, so one flag switches the
        // screen between the two modes.
        layout.loginWayContainer.isVisible = !getConfig().isLoginWayEnabled

        // The title and the confirm button both show the sign_in string.
        with(layout.title) { setText(R.string.sign_in) }

        with(layout.confirm) {
            setText(R.string.sign_in)

            setOnClickListener { view -> onSignInClick(layout, view) }
        }

        with(layout) {
            setupViews()
        }

        authBinding.root.findViewById<TextView>(R.id.registerAccount)?.let { tv ->
            tv.underlineMatches(getString(R.string.register_new_account))
            tv.setOnClickListener(::onRegisterClick)
        }

        authBinding.root.findViewById<TextView>(R.id.goToSignUp)?.let { tv ->
            tv.underlineMatches(getString(R.string.sign_up_instead))
            tv.setOnClickListener(::onSignUpClick)
        }

        authBinding.root.findViewById<TextView>(R.id.recoverPassword)?.let { tv ->
            tv.underlineMatches(getString(R.string.recover_password))
            tv.setOnClickListener(::onRecoverPasswordClick)
        }

        // The back button is optional; when present, it is shown only if isLoginWayEnabled is set.
        backButton?.apply {
            isVisible = getConfig().isLoginWayEnabled
            setOnClickListener(::onBackClick)
        }

        supportView?.setupContactButtons()

        needHelpView?.setupNeedHelp()
    }

    /**
     * Each watcher sends all three trimmed fields, so the view model always gets the whole form;
     * the field that changed picks the view model method: phone goes to updateLoginFields, email
     * to updateRegistrationFields and password to updateFormValidity.
     */
    private val phoneWatcher = SimpleTextWatcher {
        with(authBinding.auth) {
            viewModel.updateLoginFields(
                phoneText.getTrimmedText(),
                emailText.getTrimmedText(),
                passwordText.getTrimmedText()
            )
        }
    }

    private val emailWatcher = SimpleTextWatcher {
        with(authBinding.auth) {
            viewModel.updateRegistrationFields(
                phoneText.getTrimmedText(),
                emailText.getTrimmedText(),
                passwordText.getTrimmedText()
            )
        }
    }

    private val passwordWatcher = SimpleTextWatcher {
        with(authBinding.auth) {
            viewModel.updateFormValidity(
                phoneText.getTrimmedText(),
                emailText.getTrimmedText(),
                passwordText.getTrimmedText()
            )
        }
    }

    /**
     * Watchers are detached and attached again on every start and detached in onDestroyView; each
     * watcher is one instance, so removal detaches that same object.
     */
    override fun onStart() {
        super.onStart()

        // Removing before adding keeps a second onStart (after the app returns from the
        // background) from stacking duplicate listeners, which would make each keystroke notify
        // the view model twice.
        with(authBinding.auth) {
            phoneText.removeTextChangedListener(phoneWatcher)
            // The layout's own optional textWatcher gets the same remove-then-add treatment on the
            // phone field.
            textWatcher?.let(phoneText::removeTextChangedListener)
            emailText.removeTextChangedListener(emailWatcher)
            passwordText.removeTextChangedListener(passwordWatcher)
            phoneText.addTextChangedListener(phoneWatcher)
            textWatcher?.let(phoneText::addTextChangedListener)
            emailText.addTextChangedListener(emailWatcher)
            passwordText.addTextChangedListener(passwordWatcher)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // A fresh binding is built over the current view; because the watcher objects are the same
        // instances, removing them from it detaches the ones added in onStart.
        with(createBinding(requireView()).auth) {
            phoneText.removeTextChangedListener(phoneWatcher)
            phoneText.removeTextChangedListener(textWatcher)
            emailText.removeTextChangedListener(emailWatcher)
            passwordText.removeTextChangedListener(passwordWatcher)
        }
    }
}
