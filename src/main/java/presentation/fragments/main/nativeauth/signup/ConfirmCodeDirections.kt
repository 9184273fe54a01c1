/*
 * Builds navigation directions to the confirm-code destination. The destination's action id is
 * R.id.toConfirmCode, and the directions carry a ConfirmCodeStateParcelable under the argument key
 * "state". Callers get these directions only through actionToConfirmCode. The private action class
 * packs the state into a Bundle and compares instances by their state alone.
 */
package presentation.fragments.main.nativeauth.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.talvaria.app.R
import java.io.Serializable
import app.presentation.fragments.main.nativeauth.confirmcode.ConfirmCodeStateParcelable

class ConfirmCodeDirections {

    companion object {

        fun actionToConfirmCode(
            state: ConfirmCodeStateParcelable,
        ): NavDirections = ToConfirmCodeAction(state)
    }

    private class ToConfirmCodeAction(private val state: ConfirmCodeStateParcelable) :
        NavDirections {

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The branch is chosen from the declared class, not the instance. Parcelable is
            // checked before Serializable. A type that implements neither throws
            // UnsupportedOperationException each time the arguments are built.
            if (Parcelable::class.java.isAssignableFrom(ConfirmCodeStateParcelable::class.java)) {
                result.putParcelable("state", state)
            } else if (Serializable::class.java.isAssignableFrom(ConfirmCodeStateParcelable::class.java)) {
                result.putSerializable("state", state as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ConfirmCodeStateParcelable::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

        /**
         * Two actions are equal when their states are equal. This matches hashCode, which also
         * uses only the state.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToConfirmCodeAction) return false

            if (state != other.state) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            return state.hashCode()
        }

        override fun getActionId(): Int = R.id.toConfirmCode

        override fun toString(): String {
            return "ToConfirmCode(state=$state)"
        }
    }
}
