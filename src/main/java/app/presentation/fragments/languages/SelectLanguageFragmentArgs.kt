/*
 * Carries the one required navigation argument, the saved language state, to and from a Bundle
 * under the key "state". toBundle checks at runtime whether the argument type is Parcelable or
 * Serializable to choose how to store it. fromBundle reverses this and rejects a missing key or a
 * null value.
 */
package app.presentation.fragments.languages

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class SelectLanguageFragmentArgs(
	val state: SelectedLanguagesStateParcelable
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check comes first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SelectedLanguagesStateParcelable::class.java)) {
            result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectedLanguagesStateParcelable::class.java)) {
            result.putSerializable("state", this.state as Serializable)
        } else {
            throw UnsupportedOperationException(SelectedLanguagesStateParcelable::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): SelectLanguageFragmentArgs {
            // Sets the class loader before reading so the stored object's class can be resolved
            // when it is unparcelled.
            bundle.classLoader = SelectLanguageFragmentArgs::class.java.classLoader
            val __state : SelectedLanguagesStateParcelable?
            if (bundle.containsKey("state")) {
                if (Parcelable::class.java.isAssignableFrom(SelectedLanguagesStateParcelable::class.java) ||
                        Serializable::class.java.isAssignableFrom(SelectedLanguagesStateParcelable::class.java)) {
                    // bundle.get returns whatever was stored under the key, and the cast throws
                    // ClassCastException if an unrelated type is found there.
                    __state = bundle.get("state") as SelectedLanguagesStateParcelable?
                } else {
                    throw UnsupportedOperationException(SelectedLanguagesStateParcelable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected separately from an absent key, so the two
                // messages tell the cases apart.
                if (__state == null) {
                    throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            return SelectLanguageFragmentArgs(__state)
        }
    }
}
