/*
 * Immutable UI state for the new-password screen; userLogin has no default and must always be
 * given, while the rest start empty, disabled or unset. toParcelable carries the login, phone,
 * password, error and code into the saved form, leaving showProgress and contacts at their
 * defaults on restore. toString masks the phone number, password and country code.
 */
package z.adv.presentation.fragments.main.nativeauth.newpassword

import app.auth.directions.data.model.contact.Contact
import app.trainer.country.CountryCode
import app.session.model.auth.credentials.UserLogin
import app.logging.mask
import z.adv.presentation.core.mvvm.state.ViewState

data class NewPasswordState(
    val userLogin: UserLogin,
    val phoneWithoutCode: String = "",
    val password: String = "",
    val isSaveEnabled: Boolean = false,
    val passwordError: Throwable? = null,
    val showProgress: Boolean = false,
    val selectedCode: CountryCode = CountryCode.empty,
    val contacts: List<Contact> = listOf()
) : ViewState {
    /**
     * Drops showProgress and contacts, so a restored state shows no progress and holds no
     * contacts.
     */
    override fun toParcelable(): NewPasswordStateParcelable {
        return NewPasswordStateParcelable(
            userLogin = userLogin,
            phoneWithoutCode = phoneWithoutCode,
            password = password,
            isSaveEnabled = isSaveEnabled,
            passwordError = passwordError,
            selectedCode = selectedCode
        )
    }

    /**
     * Masks phoneWithoutCode, password and selectedCode; userLogin, passwordError and contacts
     * print unmasked.
     */
    override fun toString() = "NewPasswordState(" +
            "userLogin=$userLogin, phoneWithoutCode='${phoneWithoutCode.mask()}', " +
            "password='${password.mask()}', isSaveEnabled=$isSaveEnabled, " +
            "passwordError=$passwordError, showProgress=$showProgress, " +
            "selectedCode=${selectedCode.toString().mask()}, " +
            "contacts=$contacts" +
            ")"
}
