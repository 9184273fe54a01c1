/*
 * Holds the state of the confirm-code screen as an immutable ViewState. Every construction,
 * including each copy(), checks the purpose and password pair through ConfirmCodeValidator.
 * toParcelable turns the state into its parcelable form. resendDelaySeconds derives the wait
 * before the next resend from resendCount.
 */
package app.presentation.fragments.main.nativeauth.confirmcode

import app.auth.directions.data.model.contact.Contact
import app.trainer.country.CountryCode
import app.logging.masked
import app.session.model.auth.credentials.UserLogin
import app.session.model.auth.credentials.UserSecret
import app.session.model.auth.credentials.VerificationPurpose
import z.adv.presentation.core.mvvm.state.ViewState
import java.util.concurrent.TimeUnit

data class ConfirmCodeState(
    val userId: String,
    val userLogin: UserLogin,
    val codeType: VerificationPurpose,
    val countryCode: CountryCode? = null,
    val phoneWithoutCode: String = "",
    val userSecretPassword: UserSecret.UserSecretPassword? = null,
    val triesCount: Int = 3,
    val resendCount: Int,
    val timerTicksSec: Long = 0,
    val timerStartMs: Long,
    val isConfirmEnabled: Boolean = false,
    val confirmType: ConfirmType = ConfirmType.Continue,
    val codeError: CodeError? = null,
    val showProgress: Boolean = false,
    val contacts: List<Contact> = emptyList(),
    val forceCodeResend: Boolean = false
) : ViewState {

    /**
     * This runs on every copy() too, so any copy with a mismatched codeType and userSecretPassword
     * throws IllegalArgumentException.
     */
    init {
        ConfirmCodeValidator.validate(this.codeType, this.userSecretPassword)
    }

    /**
     * showProgress and contacts are not passed to the parcelable form; every other field is copied
     * across.
     */
    override fun toParcelable() = ConfirmCodeStateParcelable(
        userId = userId,
        userLogin = userLogin,
        codeType = codeType,
        countryCode = countryCode,
        phoneWithoutCode = phoneWithoutCode,
        userSecretPassword = userSecretPassword,
        triesCount = triesCount,
        resendCount = resendCount,
        timerTicksSec = timerTicksSec,
        timerStartMs = timerStartMs,
        isConfirmEnabled = isConfirmEnabled,
        confirmType = confirmType,
        codeError = codeError,
        forceCodeResend = forceCodeResend
    )

    /**
     * The delay grows with resendCount: 1 gives 60 s, 2 gives 180 s, 3 gives 360 s, and 4 or more
     * gives 1200 s. For example, resendCount 7 returns 1200. A count of 0 or below makes this
     * getter throw, so read it only when resendCount is at least 1.
     */
    val resendDelaySeconds: Long
        get() = when (resendCount) {
            1 -> 60L
            2 -> TimeUnit.MINUTES.toSeconds(3L)
            3 -> TimeUnit.MINUTES.toSeconds(6L)
            else -> if (resendCount >= 4) {
                TimeUnit.MINUTES.toSeconds(20L)
            } else {
                throw IllegalArgumentException("Provide positive value for resendCode: ${this.resendCount}")
            }
        }


    /**
     * userId, countryCode and phoneWithoutCode pass through masked(). A null countryCode becomes
     * the text "null" before it is masked.
     */
    override fun toString(): String {
        return "ConfirmCodeState(userId='${userId.masked()}', userLogin=$userLogin, codeType=$codeType, countryCode=${countryCode.toString().masked()}, phoneWithoutCode='${phoneWithoutCode.masked()}', userSecretPassword=$userSecretPassword, triesCount=$triesCount, resendCount=$resendCount, timerTicksSec=$timerTicksSec, timerStartMs=$timerStartMs, isConfirmEnabled=$isConfirmEnabled, confirmType=$confirmType, codeError=$codeError, showProgress=$showProgress, contacts=$contacts, forceCodeResend=$forceCodeResend)"
    }
}
