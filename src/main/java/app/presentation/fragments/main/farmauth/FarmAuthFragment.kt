/*
 * Runs a sign-in screen that collects a farm name, a login and a password. Each edit sends all
 * three trimmed values to the view model for validation, and the button submits them. Each
 * rendered state then updates the button, the error styling and a progress window. Text watchers
 * are attached in onStart and removed in onStop, so validation runs only while the fragment is
 * started. Error display follows one of two paths chosen by appConfig.isEuropeUi(), and the
 * optional contact and help views are looked up by id, so layouts without them skip that wiring.
 */
package app.presentation.fragments.main.farmauth

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import app.android.ui.getTagAsInt
import app.features.AppConfig
import app.ui.binding.SignInFormBinding
import app.ui.extensions.SimpleTextWatcher
import app.ui.extensions.applyInputState
import app.ui.extensions.enablePasswordToggle
import app.ui.extensions.getTrimmedText
import app.ui.extensions.hideKeyboard
import app.ui.extensions.setEndDrawableRes
import app.ui.extensions.setOnImeAction
import app.ui.extensions.underlineMatches
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.core.widgets.WindowProgressView
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard
import z.adv.presentation.core.mvvm.state.ViewEvent

@AndroidEntryPoint
class FarmAuthFragment : Hilt_FarmAuthFragment<SignInFormBinding, FarmAuthViewModel, FarmAuthState, FarmAuthStateParcelable, ViewEvent>() {

    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver
    @Inject
    lateinit var appConfig: AppConfig

    override val viewModel: FarmAuthViewModel by viewModels()
    override val layoutResId: Int = R.layout.fragment_farm_auth

    /**
     * Lazy, so the progress window is built on first use, which is the first render call, and not
     * when the fragment is constructed.
     */
    private val progressView by lazy { WindowProgressView(this) }
    /**
     * There are three separate watcher instances, yet each one calls onCredentialsEdited, so an
     * edit in any field revalidates all three values. They are kept as fields so that onStop can
     * remove the same instances that onStart added.
     */
    private val farmNameWatcher = SimpleTextWatcher { onCredentialsEdited() }
    private val loginWatcher = SimpleTextWatcher { onCredentialsEdited() }
    private val passwordWatcher = SimpleTextWatcher { onCredentialsEdited() }

    override fun createBinding(view: View): SignInFormBinding = SignInFormBinding.bind(view)

    override fun afterViewCreated() {
        // Bound to viewLifecycleOwner, so the observation follows the view's lifetime and not the
        // fragment's.
        overlayPermissionObserver.observe(viewLifecycleOwner)
        with(binding) {
            root.hideNavigationAndKeyboard()
            // Values are trimmed before submission; for example, a farm name typed as "  farm1 "
            // is sent as "farm1".
            signIn.setOnClickListener {
                requireActivity().hideKeyboard()
                viewModel.submitLogin(
                    farmNameText.getTrimmedText(),
                    loginText.getTrimmedText(),
                    passwordText.getTrimmedText()
                )
            }
            passwordText.enablePasswordToggle()
            setupInputListeners(this)

            // Each contact lookup may return null; contact1 and contact2 follow showContacts(),
            // while contact3 follows showSupportContact().
            root.findViewById<View?>(R.id.contact1)?.apply {
                bindContactClick(this)
                visibility = if (appConfig.showContacts()) View.VISIBLE else View.GONE
            }
            root.findViewById<View?>(R.id.contact2)?.apply {
                bindContactClick(this)
                visibility = if (appConfig.showContacts()) View.VISIBLE else View.GONE
            }
            root.findViewById<View?>(R.id.contact3)?.apply {
                bindContactClick(this)
                visibility = if (appConfig.showSupportContact()) View.VISIBLE else View.GONE
            }
            // The click reads the tag of contact1, not of the copy view, and it reads it when
            // clicked, so a tag changed later is honoured.
            root.findViewById<View?>(R.id.copy)?.setOnClickListener {
                viewModel.removeContact(root.findViewById<View>(R.id.contact1).getTagAsInt())
            }
            needHelpView?.apply { bindHelpText(this) }
        }
    }

    /**
     * The listeners are added here and removed in onStop, so text restored while the fragment is
     * stopped does not trigger validation.
     */
    override fun onStart() {
        super.onStart()
        with(binding) {
            farmNameText.addTextChangedListener(farmNameWatcher)
            loginText.addTextChangedListener(loginWatcher)
            passwordText.addTextChangedListener(passwordWatcher)
        }
    }

    override fun onStop() {
        super.onStop()
        with(binding) {
            farmNameText.removeTextChangedListener(farmNameWatcher)
            loginText.removeTextChangedListener(loginWatcher)
            passwordText.removeTextChangedListener(passwordWatcher)
        }
    }

    override fun render(state: FarmAuthState) {
        with(binding) {
            updateSubmitButton(this, state)
            // This branch ignores the state passed to render and re-reads showErrors through
            // viewModel.getState(); the other branch styles the fields from the given state.
            if (appConfig.isEuropeUi()){
                updateAllErrors(this)
            }else{
                updateErrorStates(this, state)

            }
            // The progress window is shown or hidden on every render, which keeps it in step with
            // showProgress.
            progressView.setShowing(state.showProgress)
        }
    }

    /**
     * The getter searches the view tree again on each access and yields null when the layout has
     * no needHelp view.
     */
    private val needHelpView get() = binding.root.findViewById<TextView?>(R.id.needHelp)

    private fun bindHelpText(view: TextView) {
        val s: String = getString(R.string.need_help_contact_us)
        // The link text comes from a string resource and is underlined inside whatever text the
        // view already holds.
        view.underlineMatches(s)
        view.setOnClickListener {
            viewModel.openContactsDialog()
        }
    }

    private fun onCredentialsEdited() {
        with(binding) {
            viewModel.validateCredentials(
                farmName = farmNameText.getTrimmedText(),
                login = loginText.getTrimmedText(),
                password = passwordText.getTrimmedText()
            )
        }
    }

    private fun updateSubmitButton(binding: SignInFormBinding, state: FarmAuthState) {
        binding.signIn.isEnabled = state.isSignInEnabled
    }
    /**
     * Focus listeners and the Done action are wired only for the Europe UI; the other layout
     * relies on render alone.
     */
    private fun setupInputListeners(binding: SignInFormBinding) {
        if (appConfig.isEuropeUi()) {
            attachFocusListeners(binding)
        }
    }
    private fun attachFocusListeners(binding: SignInFormBinding) {
        // The focus flag is ignored, so both gaining and losing focus refresh that field from the
        // current showErrors.
        binding.farmNameText.setOnFocusChangeListener { _, _ ->
            updateFarmNameLayout(binding, viewModel.getState().showErrors)
        }
        binding.loginText.setOnFocusChangeListener { _, _ ->
            updateLoginLayout(binding, viewModel.getState().showErrors)
        }
        binding.passwordText.setOnFocusChangeListener { _, _ ->
            updatePasswordLayout(binding, viewModel.getState().showErrors)
        }

        // Done on the password field only hides the keyboard; it does not submit.
        binding.passwordText.setOnImeAction(
            imeAction = android.view.inputmethod.EditorInfo.IME_ACTION_DONE
        ) {
            requireActivity().hideKeyboard()
        }
    }

    private fun updateAllErrors(binding: SignInFormBinding) {
        updateFarmNameLayout(binding, viewModel.getState().showErrors)
        updateLoginLayout(binding, viewModel.getState().showErrors)
        updatePasswordLayout(binding, viewModel.getState().showErrors)
    }

    /**
     * One flag drives all three fields, so they show or clear errors together and never one at a
     * time.
     */
    private fun updateErrorStates(binding: SignInFormBinding,state: FarmAuthState) {
        val hasErrors = state.showErrors
        applyFieldState(
            error = binding.farmNameError,
            textField = binding.farmNameText,
            hasError = hasErrors,
            isPassword = false
        )
        applyFieldState(
            error = binding.loginError,
            textField = binding.loginText,
            hasError = hasErrors,
            isPassword = false
        )
        applyFieldState(
            error = binding.passwordError,
            textField = binding.passwordText,
            hasError = hasErrors,
            isPassword = true
        )
    }
    private fun updateFarmNameLayout(binding: SignInFormBinding,showErrors: Boolean) {
        val layout = binding.root.findViewById<TextInputLayout>(R.id.farmNameTextContainer)
        val stroke = binding.root.findViewById<View>(R.id.farmNameTextContainerStroke)
        // If either the container or its stroke view is missing, the update is skipped. When it
        // runs, isVisible is passed as true whatever the error state.
        if (layout != null && stroke != null) {
            layout.applyInputState(
                containerStrokeView = stroke,
                view = binding.farmNameError,
                isError = showErrors,
                isVisible = true
            )
        }
    }
    private fun updateLoginLayout(binding: SignInFormBinding,showErrors: Boolean) {
        val layout = binding.root.findViewById<TextInputLayout>(R.id.loginTextContainer)
        val stroke = binding.root.findViewById<View>(R.id.loginTextContainerStroke)
        if (layout != null && stroke != null) {
            layout.applyInputState(
                containerStrokeView = stroke,
                view = binding.loginError,
                isError = showErrors,
                isVisible = true
            )
        }
    }

    private fun updatePasswordLayout(binding: SignInFormBinding,showErrors: Boolean) {
        val layout = binding.root.findViewById<TextInputLayout>(R.id.passwordTextContainer)
        val stroke = binding.root.findViewById<View>(R.id.passwordTextContainerStroke)
        if (layout != null && stroke != null) {
            layout.applyInputState(
                containerStrokeView = stroke,
                view = binding.passwordError,
                isError = showErrors,
                isVisible = true
            )
        }
    }

    private fun applyFieldState(
        error: TextView,
        textField: TextView,
        hasError: Boolean,
        isPassword: Boolean,
    ) {
        error.isVisible = hasError
        // The error icon takes priority over the password icon. A password field with an error
        // gets ic_text_error, without one it gets ic_text_password, and other fields get 0.
        textField.setEndDrawableRes(
            when {
                hasError -> R.drawable.ic_text_error
                isPassword -> R.drawable.ic_text_password
                else -> 0
            }
        )
        textField.setBackgroundResource(
            if (hasError) R.drawable.selector_edit_text_error
            else R.drawable.selector_edit_text
        )
    }

    private fun bindContactClick(view: View) {
        // The tag is read when the view is clicked, so its current value is what reaches
        // selectContact.
        view.setOnClickListener {
            requireActivity().hideKeyboard()
            viewModel.selectContact(view.getTagAsInt())
        }
    }
}
