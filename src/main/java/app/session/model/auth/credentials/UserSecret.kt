/*
 * Models the secret half of a login as either a password or a code, Parcelable through @Parcelize.
 */
package app.session.model.auth.credentials

import android.os.Parcelable
import app.logging.mask
import kotlinx.parcelize.Parcelize

/**
 * There is no shared value property here, so callers must match on the subclass to read the
 * secret.
 */
sealed class UserSecret : Parcelable {
    @Parcelize
    data class UserSecretPassword(val password: String) : UserSecret() {
        override fun toString(): String = "UserSecretPassword(password='${password.mask()}')"
    }

    @Parcelize
    data class UserSecretCode(val code: String) : UserSecret() {
        override fun toString(): String = "UserSecretCode(code='${code.mask()}')"
    }
}
