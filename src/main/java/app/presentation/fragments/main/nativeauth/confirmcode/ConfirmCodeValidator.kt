/*
 * Enforces how the verification purpose and the user's password must go together. ConfirmCodeState
 * calls validate from its init block, so a bad pair stops the state from being built at all.
 */
package app.presentation.fragments.main.nativeauth.confirmcode

import app.session.model.auth.credentials.UserSecret
import app.session.model.auth.credentials.VerificationPurpose

object ConfirmCodeValidator {

    private fun checkPasswordRequirement(
        purpose: VerificationPurpose,
        password: UserSecret.UserSecretPassword?
    ) {
        // Verification needs a password, while Recovery and ChangePassword must not have one. Any
        // other purpose accepts either, and a broken rule throws IllegalArgumentException.
        when (purpose) {
            VerificationPurpose.Verification -> {
                if (password == null) {
                    throw IllegalArgumentException("Provide user password for Verification")
                }
            }
            VerificationPurpose.Recovery,
            VerificationPurpose.ChangePassword -> {
                if (password != null) {
                    throw IllegalArgumentException("Don't provide user password for Recovery")
                }
            }
            else -> {}
        }
    }

    fun validate(purpose: VerificationPurpose, password: UserSecret.UserSecretPassword?) {
        checkPasswordRequirement(purpose, password)
    }
}
