/*
 * Immutable UI state for the recover-password screen, with each flag defaulting so that a fresh
 * instance starts with phone recovery chosen, nothing enabled and no errors shown. toParcelable
 * keeps only the four flags and the selected code for saving, so showProgress and contacts come
 * back at their defaults after a restore.
 */
package app.presentation.fragments.main.nativeauth.recoverpassword

import app.auth.directions.data.model.contact.Contact
import app.trainer.country.CountryCode
import app.logging.mask
import z.adv.presentation.core.mvvm.state.ViewState

data class RecoverPasswordState(
    val isRecoverEnabled: Boolean = false,
    val recoverByPhone: Boolean = true,
    val showPhoneError: Boolean = false,
    val showEmailError: Boolean = false,
    val selectedCode: CountryCode? = null,
    val showProgress: Boolean = false,
    val contacts: List<Contact> = listOf()
) : ViewState {
    /**
     * Copies five of the seven fields; for example, a state with showProgress true and two
     * contacts restores with false and an empty list.
     */
    override fun toParcelable(): RecoverPasswordStateParcelable {
        return RecoverPasswordStateParcelable(
            isRecoverEnabled = isRecoverEnabled,
            recoverByPhone = recoverByPhone,
            showPhoneError = showPhoneError,
            showEmailError = showEmailError,
            selectedCode = selectedCode
        )
    }

    /**
     * Only selectedCode goes through mask; contacts are printed with their own toString.
     */
    override fun toString() = "RecoverPasswordState(" +
            "isRecoverEnabled=$isRecoverEnabled, recoverByPhone=$recoverByPhone, " +
            "showPhoneError=$showPhoneError, showEmailError=$showEmailError, " +
            "selectedCode=${selectedCode.toString().mask()}, showProgress=$showProgress, " +
            "contacts=$contacts" +
            ")"
}
