/*
 * Runs the sign-up screen. When the view is created, it sets up the shared auth form for
 * AppConfig's single-auth-way and create-account modes: title, confirm label, sign-in link, and
 * the optional back, support and help views. Clicks on these are routed to the view model. In
 * onStart, text watchers are attached that send all three trimmed fields to the view model on each
 * edit. render() writes an AuthState back into the form and a window progress overlay, and the
 * watchers are detached again in onDestroyView.
 */
package presentation.fragments.main.nativeauth.signup

import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.binding.ContactHelpBinding
import app.ui.binding.LoginFormBinding4
import app.ui.binding.SignInPromptBinding
import app.features.AppConfig
import app.ui.extensions.SimpleTextWatcher
import app.ui.extensions.getTrimmedText
import app.ui.extensions.hideKeyboard
import app.ui.extensions.underlineMatches
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.core.widgets.WindowProgressView
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard
import z.adv.presentation.fragments.main.nativeauth.core.AuthState

/**
 * Фрагмент регистрации в приложении
 */
@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment<SignInPromptBinding, SignUpViewModel>() {

    /**
     * Held as a Lazy, so the fragment-scoped view model is only resolved the first time viewModel
     * is read.
     */
    private val viewModelLazy: Lazy<SignUpViewModel> = viewModels()
    override val viewModel: SignUpViewModel get() = viewModelLazy.value

    @Inject
    @JvmField
    var overlayPermissionObserver: OverlayPermissionObserver? = null

    /**
     * Binds the state into the form, then shows or hides the overlay from state.showProgress; the
     * first call here is what creates the progress view.
     */
    override fun render(state: AuthState) {
        binding.auth.bindState(state)
        progressView.setShowing(state.showProgress)
    }

    override fun createBinding(view: View) = SignInPromptBinding.bind(view)

    @Inject lateinit var appConfig: AppConfig

    override fun getConfig(): AppConfig = appConfig

    /**
     * Built lazily, so the overlay is not created until render first needs it.
     */
    private val progressViewLazy = lazy { WindowProgressView(this) }
    private val progressView get() = progressViewLazy.value

    /**
     * Any edit to the phone field reads all three fields, trimmed, so updateLoginFields always
     * gets the whole form rather than only the changed value.
     */
    private val phoneWatcher = SimpleTextWatcher {
        binding.auth.let {
            viewModel.updateLoginFields(
                it.phoneText.getTrimmedText(),
                it.emailText.getTrimmedText(),
                it.passwordText.getTrimmedText(),
            )
        }
    }

    /**
     * Same full-form read as the phone watcher, but an email edit goes to
     * updateRegistrationFields.
     */
    private val emailWatcher: SimpleTextWatcher = SimpleTextWatcher {
        binding.auth.let {
            viewModel.updateRegistrationFields(
                phone = it.phoneText.getTrimmedText(),
                email = it.emailText.getTrimmedText(),
                password = it.passwordText.getTrimmedText(),
            )
        }
    }

    /**
     * A password edit sends the whole trimmed form to updateFormValidity.
     */
    private val passwordWatcher = SimpleTextWatcher {
        binding.auth.let {
            viewModel.updateFormValidity(
                phone = it.phoneText.getTrimmedText(),
                email = it.emailText.getTrimmedText(),
                password = it.passwordText.getTrimmedText(),
            )
        }
    }

    /**
     * Looked up again on each read; these are null when the layout has no such id, so the optional
     * views are only set up when present.
     */
    private val backButton: View? get() = binding.root.findViewById<View>(R.id.back)
    private val needHelpView: TextView? get() = binding.root.findViewById<TextView>(R.id.needHelp)
    /**
     * Each read creates a new ContactHelpBinding over the support view, or gives null if that view
     * is absent.
     */
    private val supportBinding: ContactHelpBinding?
        get() = binding.root.findViewById<View>(R.id.support)?.let { ContactHelpBinding.bind(it) }

    override val layoutResId: Int = R.layout.fragment_sign_up

    override fun afterViewCreated() {
        super.afterViewCreated()
        // The callback is tied to this fragment's view lifecycle, so it goes away with the view. In
        // single-auth-way mode, system back goes to sign-in instead of leaving the screen.
        if (appConfig.isSingleAuthWay()) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onSignInClick() }
        }
        binding.root.hideNavigationAndKeyboard()
        binding.auth.apply {
            title.setText(R.string.create_account)
            initConfirm(this)

            setupViews()
            // The login-way switcher is hidden in single-auth-way mode, where only one way is
            // offered.
            loginWayContainer.isVisible = !appConfig.isSingleAuthWay()
        }

        binding.goToSignIn.apply {
            initGoToSignIn(this)
        }

        backButton?.apply {
            // Shown only in single-auth-way mode, matching the system back callback above: both go
            // to sign-in.
            isVisible = appConfig.isSingleAuthWay()
            setOnClickListener { viewModel.onSignInClick() }
        }
        supportBinding?.apply { setupContactButtons() }
        needHelpView?.apply { setupNeedHelp() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Binds anew to the view that requireView still returns here, and detaches each watcher
        // added in onStart.
        createBinding(requireView()).auth.apply {
            phoneText.removeTextChangedListener(phoneWatcher)
            phoneText.removeTextChangedListener(textWatcher)
            emailText.removeTextChangedListener(emailWatcher)
            passwordText.removeTextChangedListener(passwordWatcher)
        }
    }

    override fun onStart() {
        super.onStart()
        binding.auth.apply {
            // Removing before adding keeps every watcher registered once. onStart can run again on
            // the same view after onStop, and without this each restart would add another copy,
            // multiplying view model updates per keystroke.
            phoneText.removeTextChangedListener(phoneWatcher)
            // textWatcher may be null; it is attached only when present.
            textWatcher?.let(phoneText::removeTextChangedListener)
            emailText.removeTextChangedListener(emailWatcher)
            passwordText.removeTextChangedListener(passwordWatcher)
            phoneText.addTextChangedListener(phoneWatcher)
            textWatcher?.let(phoneText::addTextChangedListener)
            emailText.addTextChangedListener(emailWatcher)
            passwordText.addTextChangedListener(passwordWatcher)
        }
    }

    /**
     * Конфигурация кнопки создания аккаунта
     */
    private fun initConfirm(it: LoginFormBinding4) {
        // Create-account mode uses the create label; otherwise the button reads sign up.
        val textRes = if (appConfig.isCreateAccountMode()) {
            R.string.create
        } else {
            R.string.sign_up
        }
        it.confirm.apply {
            setText(textRes)
            setOnClickListener { _ ->
                requireActivity().hideKeyboard()
                // Sends the fields as trimmed at click time, after hiding the keyboard.
                viewModel.signUp(
                    it.phoneText.getTrimmedText(),
                    it.emailText.getTrimmedText(),
                    it.passwordText.getTrimmedText(),
                )
            }
        }
    }

    private fun initGoToSignIn(textView: TextView) {
        // The link text follows the same create-account switch as the confirm button.
        val string = if (appConfig.isCreateAccountMode()) {
            getString(R.string.sign_in)
        } else {
            getString(R.string.sign_in_instead)
        }
        textView.underlineMatches(string)
        textView.setOnClickListener { _ ->
            requireActivity().hideKeyboard()
            viewModel.onSignInClick()
        }
    }

}
