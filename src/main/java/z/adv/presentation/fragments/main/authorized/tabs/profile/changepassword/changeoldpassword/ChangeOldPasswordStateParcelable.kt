/*
 * Carries the password screen's form state in a parcelable form, so it can be saved and restored
 * through the view model's saved state. toState rebuilds the live state from these fields and
 * always sets showProgress to false, so a restored screen shows no spinner for a request that did
 * not carry over. toString passes the phone, the password and the selected country code through
 * SecretMasker, so printing this object does not expose them in clear text.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.changeoldpassword

import androidx.annotation.Keep

import app.session.model.auth.credentials.UserLogin
import app.trainer.country.CountryCode
import app.logging.SecretMasker
import kotlinx.parcelize.Parcelize

import z.adv.presentation.core.mvvm.state.SavedState

@Keep
@Parcelize
data class ChangeOldPasswordStateParcelable(
        val userLogin: UserLogin,
        val phoneWithoutCode: String = "",
        val password: String = "",
        val isSaveEnabled: Boolean = false,
        val passwordError: Throwable? = null,
        val selectedCode: CountryCode = CountryCode.empty
) : SavedState<ChangeOldPasswordState> {

    override fun toState(): ChangeOldPasswordState {
        return ChangeOldPasswordState(
                userLogin = userLogin,
                phoneWithoutCode = phoneWithoutCode,
                password = password,
                isSaveEnabled = isSaveEnabled,
                passwordError = passwordError,
                showProgress = false,
                selectedCode = selectedCode
        )
    }

    override fun toString(): String {
        return "ChangeOldPasswordStateParcelable(" +
                "userLogin=$userLogin, " +
                "phoneWithoutCode='${SecretMasker.mask(phoneWithoutCode)}', " +
                "password='${SecretMasker.mask(password)}', " +
                "isSaveEnabled=$isSaveEnabled, " +
                "passwordError=$passwordError, " +
                "selectedCode=${SecretMasker.mask(selectedCode.toString())})"
    }
}
