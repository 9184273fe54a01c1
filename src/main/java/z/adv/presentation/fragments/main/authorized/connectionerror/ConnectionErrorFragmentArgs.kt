/*
 * Carries the connection error screen's saved state as a navigation argument, writing it into a
 * Bundle under the key "state" and reading it back. toBundle and fromBundle must use the same key
 * and the same Parcelable-or-Serializable choice for the round trip to work.
 */
package z.adv.presentation.fragments.main.authorized.connectionerror

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ConnectionErrorFragmentArgs(
  val state: ConnectionErrorStateParcelable
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The type check picks putParcelable when the state class implements Parcelable and falls
        // back to Serializable; for any other type the call throws.
        if (Parcelable::class.java.isAssignableFrom(ConnectionErrorStateParcelable::class.java)) {
            result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConnectionErrorStateParcelable::class.java)) {
            result.putSerializable("state", this.state as Serializable)
        } else {
            throw UnsupportedOperationException(ConnectionErrorStateParcelable::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ConnectionErrorFragmentArgs {
            // Setting the class loader before reading lets the Bundle rebuild the parcelled state
            // class.
            bundle.classLoader = ConnectionErrorFragmentArgs::class.java.classLoader
            val __state : ConnectionErrorStateParcelable?
            if (bundle.containsKey("state")) {
                if (Parcelable::class.java.isAssignableFrom(ConnectionErrorStateParcelable::class.java)
                        ||
                        Serializable::class.java.isAssignableFrom(ConnectionErrorStateParcelable::class.java)) {
                    __state = bundle.get("state") as ConnectionErrorStateParcelable?
                } else {
                    throw UnsupportedOperationException(ConnectionErrorStateParcelable::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value is rejected, as a missing key is below, so the
                // returned args always hold a non-null state.
                if (__state == null) {
                    throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            return ConnectionErrorFragmentArgs(__state)
        }
    }
}
