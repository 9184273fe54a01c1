/*
 * Maps a password failure to a localized message: a too-weak or too-short exception gets its own
 * text, and any other throwable falls back to the generic incorrect-password string.
 */
package app.ui.extensions

import android.content.Context
import io.talvaria.app.R
import z.adv.domain.pojo.auth.exceptions.PasswordTooShortException
import z.adv.domain.pojo.auth.exceptions.PasswordTooWeakException

fun Throwable.getPasswordErrorMessage(context: Context): String {
    return when (this) {
        is PasswordTooWeakException -> {
            context.getString(R.string.password_too_weak)
        }
        is PasswordTooShortException -> {
            // length comes from the exception and fills the format placeholder.
            context.getString(R.string.password_too_short_format, length)
        }
        else -> context.getString(R.string.incorrect_password)
    }
}
