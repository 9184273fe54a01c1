/*
 * Models a rejected confirmation code as a parcelable sealed type with two cases; each keeps the
 * entered code and runs it through masked() before printing it in toString.
 */
package app.presentation.fragments.main.nativeauth.confirmcode

import android.os.Parcelable
import app.logging.masked
import kotlinx.parcelize.Parcelize

/**
 * The code property is open so each subclass can override it as its own parcelized constructor
 * property.
 */
sealed class CodeError(open val code: String) : Parcelable {

    @Parcelize
    data class IncorrectCode(
        override val code: String
    ) : CodeError(code) {
        override fun toString(): String {
            return "IncorrectCode(code='${code.masked()}')"
        }
    }

    @Parcelize
    data class UseNewCode(
        override val code: String
    ) : CodeError(code) {
        override fun toString(): String {
            return "UseNewCode(code='${code.masked()}')"
        }
    }
}
