/*
 * Immutable view state for the auth screen: flags for how the screen was opened, phone or email
 * login, and error and progress display, plus the selected country code and contacts. toParcelable
 * gives a parcelable copy, and toString gives a log form that masks the country code.
 */
package z.adv.presentation.fragments.main.nativeauth.core

import app.auth.directions.data.model.contact.Contact
import app.trainer.country.CountryCode
import app.logging.SecretMasker
import z.adv.presentation.core.mvvm.state.ViewState

/**
 * Every default is false, null or empty except isLoginByPhone, so AuthState() starts in
 * phone-login mode with no errors shown.
 */
data class AuthState(
    val isOpenedFromAuthWay: Boolean = false,
    val isOpenedWithoutStart: Boolean = false,
    val isSignInEnabled: Boolean = false,
    val isLoginByPhone: Boolean = true,
    val showPhoneError: Boolean = false,
    val showEmailError: Boolean = false,
    val showProgress: Boolean = false,
    val passwordError: Throwable? = null,
    val selectedCode: CountryCode? = null,
    val contacts: List<Contact> = emptyList()
) : ViewState {
    override fun toParcelable(): AuthStateParcelable {
        // Arguments are positional, so their order must match AuthStateParcelable's constructor.
        // Eight of the ten properties are passed, and showProgress and contacts are left out.
        return AuthStateParcelable(
            isOpenedFromAuthWay,
            isOpenedWithoutStart,
            isSignInEnabled,
            isLoginByPhone,
            showPhoneError,
            showEmailError,
            passwordError,
            selectedCode
        )
    }

    // Кастомная реализация toString, используем SecretMasker
    override fun toString(): String {
        // Only selectedCode goes through SecretMasker; a null code reaches it as the text "null".
        // The other values, contacts included, print their own toString.
        return "AuthState(isOpenedFromAuthWay=$isOpenedFromAuthWay, " +
               "isOpenedWithoutStart=$isOpenedWithoutStart, " +
               "isSignInEnabled=$isSignInEnabled, " +
               "isLoginByPhone=$isLoginByPhone, " +
               "showPhoneError=$showPhoneError, " +
               "showEmailError=$showEmailError, " +
               "showProgress=$showProgress, " +
               "passwordError=$passwordError, " +
               "selectedCode=${SecretMasker.mask(selectedCode.toString())}, " +
               "contacts=$contacts)"
    }
}
