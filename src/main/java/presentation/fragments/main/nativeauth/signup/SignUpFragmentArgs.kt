/*
 * Carries the single required state argument of the sign-up destination through a navigation
 * Bundle under the key "state". toBundle writes it and fromBundle reads it back, rejecting a
 * missing key or a null value with IllegalArgumentException. Both directions choose the storage
 * form by checking AuthStateParcelable's class, with Parcelable tried before Serializable.
 * Equality and hashing depend only on state.
 */
package presentation.fragments.main.nativeauth.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import z.adv.presentation.fragments.main.nativeauth.core.AuthStateParcelable

data class SignUpFragmentArgs(
    val state: AuthStateParcelable,
) : NavArgs {

    fun toBundle() = Bundle().apply {
        // The check is on the declared class, not the instance, so the branch is fixed per type; a
        // class that is both Parcelable and Serializable is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AuthStateParcelable::class.java)) {
            putParcelable("state", state)
        } else if (Serializable::class.java.isAssignableFrom(AuthStateParcelable::class.java)) {
            putSerializable("state", state as Serializable)
        } else {
            throw UnsupportedOperationException(
                AuthStateParcelable::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    override fun hashCode() = state.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignUpFragmentArgs) return false
        return state == other.state
    }

    override fun toString() = "SignUpFragmentArgs(state=$state)"

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpFragmentArgs {
            // The class loader is set before reading, so the stored state's class can be resolved
            // when it is unparcelled.
            bundle.classLoader = SignUpFragmentArgs::class.java.classLoader
            val state: AuthStateParcelable
            if (bundle.containsKey("state")) {
                if (Parcelable::class.java.isAssignableFrom(AuthStateParcelable::class.java) ||
                    Serializable::class.java.isAssignableFrom(AuthStateParcelable::class.java)
                ) {
                    // A stored value of another type fails this cast with ClassCastException; only
                    // a null value reaches the IllegalArgumentException below.
                    state = bundle.get("state") as AuthStateParcelable?
                        ?: throw IllegalArgumentException(
                            "Argument \"state\" is marked as non-null but was passed a null value."
                        )
                } else {
                    throw UnsupportedOperationException(
                        AuthStateParcelable::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            return SignUpFragmentArgs(state)
        }
    }
}
