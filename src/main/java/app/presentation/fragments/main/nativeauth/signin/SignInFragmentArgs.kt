/*
 * Carries the sign-in screen's single required navigation argument, an AuthStateParcelable, into
 * and out of a Bundle under the key "state". toBundle checks at runtime whether the type
 * implements Parcelable or Serializable and stores it with the matching put call. fromBundle reads
 * it back, and throws when the key is missing, the stored value is null, or the type implements
 * neither interface.
 */
package app.presentation.fragments.main.nativeauth.signin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import z.adv.presentation.fragments.main.nativeauth.core.AuthStateParcelable

data class SignInFragmentArgs(
    val state: AuthStateParcelable
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AuthStateParcelable::class.java)) {
            result.putParcelable("state", state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthStateParcelable::class.java)) {
            result.putSerializable("state", state as Serializable)
        } else {
            throw UnsupportedOperationException(
                AuthStateParcelable::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignInFragmentArgs {
            // The bundle needs this class loader to rebuild the argument's class when it unparcels
            // the value.
            bundle.classLoader = SignInFragmentArgs::class.java.classLoader
            val state: AuthStateParcelable?
            if (bundle.containsKey("state")) {
                if (Parcelable::class.java.isAssignableFrom(AuthStateParcelable::class.java) ||
                    Serializable::class.java.isAssignableFrom(AuthStateParcelable::class.java)
                ) {
                    // A generic get works for both storage forms, so one cast covers either case.
                    state = bundle.get("state") as AuthStateParcelable?
                } else {
                    throw UnsupportedOperationException(
                        AuthStateParcelable::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected just like a missing key,
                // because the property is non-null.
                if (state == null) {
                    throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            return SignInFragmentArgs(state)
        }
    }
}
