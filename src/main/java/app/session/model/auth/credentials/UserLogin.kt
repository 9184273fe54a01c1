/*
 * Models a login identifier as either an email or a phone, both Parcelable so they can travel in
 * Android Bundles.
 */
package app.session.model.auth.credentials

import android.os.Parcelable
import app.logging.mask
import kotlinx.parcelize.Parcelize

/**
 * value mirrors the subclass field, so callers can read the identifier without checking which kind
 * it is.
 */
sealed class UserLogin(val value: String) : Parcelable {

    @Parcelize
    data class UserLoginByEmail(val email: String) : UserLogin(email) {
        override fun toString(): String = "UserLoginByEmail(email='${email.mask()}')"
    }

    @Parcelize
    data class UserLoginByPhone(val phone: String) : UserLogin(phone) {
        override fun toString(): String = "UserLoginByPhone(phone='${phone.mask()}')"
    }
}
