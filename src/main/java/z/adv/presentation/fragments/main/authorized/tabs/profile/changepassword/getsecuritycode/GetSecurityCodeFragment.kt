/*
 * Binds GetSecurityCodeState to the screen where the user requests a security code during a
 * password change. The description and the visible email or phone field depend on whether the
 * login is an email or a phone. render picks one of two binding paths from an AppConfig flag: the
 * newer path styles input containers through applyInputState, and the older path toggles views
 * directly and sets the flag image. afterViewCreated starts the overlay permission observer and
 * wires the submit button to viewModel.onSubmit. The progress window follows state.showProgress on
 * every render.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.getsecuritycode

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.binding.LoginFormBinding2
import app.trainer.country.CountryCode
import app.session.model.auth.credentials.UserLogin.UserLoginByEmail
import app.session.model.auth.credentials.UserLogin.UserLoginByPhone
import app.features.AppConfig
import app.ui.extensions.applyInputState
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.core.widgets.WindowProgressView

@AndroidEntryPoint
class GetSecurityCodeFragment : Hilt_GetSecurityCodeFragment<LoginFormBinding2, GetSecurityCodeViewModel, GetSecurityCodeState, GetSecurityCodeStateParcelable, ViewEvent>() {

    override val viewModel: GetSecurityCodeViewModel by viewModels()
    @Inject lateinit var overlayPermissionObserver: OverlayPermissionObserver
    @Inject lateinit var appConfig: AppConfig

    override val layoutResId = R.layout.fragment_get_security_code

    override fun createBinding(view: View): LoginFormBinding2 = LoginFormBinding2.bind(view)

    /**
     * Lazy, so one progress window is built on first use and reused by every later render of this
     * fragment instance.
     */
    private val progressView by lazy { WindowProgressView(this) }

    /**
     * Looked up by id on each access and typed nullable, so callers use ?. and skip the image when
     * the layout has no countryFlag view.
     */
    private val countryFlag: ImageView? get() = binding.root.findViewById(R.id.countryFlag)

    override fun afterViewCreated() {
        overlayPermissionObserver.observe(viewLifecycleOwner)
        with(binding) {
            getSecurityCode.setOnClickListener { viewModel.onSubmit() }
        }
    }

    override fun render(state: GetSecurityCodeState) = with(binding) {
        with(state) {
            bindTitle(this@with)
            // The flag is read on every render, so the chosen binding path can differ between
            // renders if the config value changes.
            if (appConfig.securityHalfSpreadEnabled()) {
                bindNewForm(this@with)
            } else {
                bindEmailOrPhone(this@with)
            }
            progressView.setShowing(showProgress)
        }
    }

    private fun LoginFormBinding2.bindTitle(state: GetSecurityCodeState) {
        // This when is used as an expression with no else branch, so the compiler requires both
        // branches to cover every UserLogin subtype.
        description.setText(
            when (state.userLogin) {
                is UserLoginByEmail -> R.string.security_code_email
                is UserLoginByPhone -> R.string.security_code_phone
            },
        )
    }

    private fun LoginFormBinding2.bindEmailOrPhone(state: GetSecurityCodeState) {
        bindEmailText(state)
        bindPhoneText(state)
    }

    private fun LoginFormBinding2.bindEmailText(state: GetSecurityCodeState) {
        emailText.isVisible = state.userLogin is UserLoginByEmail
        // The value is set even while the field is hidden, so a phone login's value also lands in
        // emailText.
        emailText.setText(state.userLogin.value)
    }

    private fun LoginFormBinding2.bindPhoneText(state: GetSecurityCodeState) {
        val isPhone = state.userLogin is UserLoginByPhone
        countryCodeContainer.isVisible = isPhone
        phoneText.isVisible = isPhone
        // With CountryCode.empty, nothing here clears the flag or the code label, so both keep
        // whatever they showed before.
        if (state.selectedCode != CountryCode.empty) {
            countryFlag?.setImageResource(state.selectedCode.flagRes)
            countryCode.text = getString(R.string.county_code_format, state.selectedCode.countryId)
        }

        // The background is reapplied on every render, whatever the login type or code.
        countryCodeContainer.setBackgroundResource(R.drawable.bg_dark_blue_left_radial_24)

        phoneText.setText(state.phoneWithoutCode)
    }

    private fun LoginFormBinding2.bindNewForm(state: GetSecurityCodeState) {
        bindEmailForm(state)
        bindPhoneForm(state)
    }

    private fun LoginFormBinding2.bindEmailForm(state: GetSecurityCodeState) {
        // Both lookups are nullable; if either view is missing, styling is skipped, but the email
        // text below is still set.
        val emailTextContainer = root.findViewById<TextInputLayout?>(R.id.emailTextContainer)
        val emailTextContainerStroke = root.findViewById<View?>(R.id.emailTextContainerStroke)
        if (emailTextContainer != null && emailTextContainerStroke != null) {
            // The error state is always off here, and visibility follows only the login type.
            emailTextContainer.applyInputState(
                emailTextContainerStroke,
                isVisible = state.userLogin is UserLoginByEmail,
                isError = false,
            )
        }
        emailText.setText(state.userLogin.value)
    }

    private fun LoginFormBinding2.bindPhoneForm(state: GetSecurityCodeState) {
        val isStateByPhone = state.userLogin is UserLoginByPhone
        countryCodeContainer.isVisible = isStateByPhone
        // Unlike bindPhoneText, this path updates only the code label and never sets a flag image.
        if (state.selectedCode != CountryCode.empty) {
            countryCode.text = getString(R.string.county_code_format, state.selectedCode.countryId)
        }

        val phoneTextContainer = root.findViewById<TextInputLayout?>(R.id.phoneTextContainer)
        val phoneTextContainerStroke = root.findViewById<View?>(R.id.phoneTextContainerStroke)
        if (phoneTextContainer != null && phoneTextContainerStroke != null) {
            phoneTextContainer.applyInputState(phoneTextContainerStroke, isVisible = isStateByPhone, isError = false)
        }

        phoneText.setText(state.phoneWithoutCode)
    }
}
