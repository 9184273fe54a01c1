/*
 * Holds the immutable screen state for entering the old password during a password change. It
 * carries the user's login, the phone digits without the country code, the typed password, the
 * save and progress flags, the last password error and the chosen country code. As a ViewState it
 * converts itself to a parcelable form and prints itself with sensitive fields masked.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.changeoldpassword

import app.logging.SecretMasker.mask as maskSensitive
import app.trainer.country.CountryCode
import app.session.model.auth.credentials.UserLogin
import z.adv.presentation.core.mvvm.state.ViewState

data class ChangeOldPasswordState(
    val userLogin: UserLogin,
    val phoneWithoutCode: String,
    val password: String,
    val isSaveEnabled: Boolean,
    val passwordError: Throwable?,
    val showProgress: Boolean,
    val selectedCode: CountryCode,
) : ViewState {

    /**
     * Copies six of the seven fields in declaration order; showProgress is not passed to the
     * parcelable.
     */
    override fun toParcelable(): ChangeOldPasswordStateParcelable =
        ChangeOldPasswordStateParcelable(userLogin, phoneWithoutCode, password, isSaveEnabled, passwordError, selectedCode)

    // Phone, password and country code are masked so the state can be printed safely.
    override fun toString(): String =
        "ChangeOldPasswordState(userLogin=$userLogin, phoneWithoutCode='${maskSensitive(phoneWithoutCode)}'" +
            ", password='${maskSensitive(password)}', isSaveEnabled=$isSaveEnabled, passwordError=" +
            "$passwordError, showProgress=$showProgress, selectedCode=${maskSensitive(selectedCode.toString())}" +
            ")"
}
