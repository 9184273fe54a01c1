/*
 * Carries the home screen's single navigation argument, a HomeStateParcelable, to and from a
 * Bundle under the key "state". toBundle writes the argument and the companion's fromBundle reads
 * it back, so both must use the same key. fromBundle rejects a missing or null value instead of
 * falling back to a default.
 */
package app.presentation.fragments.main.authorized.tabs.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class HomeFragmentArgs(
        public val state: HomeStateParcelable
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // HomeStateParcelable overrides the Parcelable methods, so this first branch is the one
        // taken. The Serializable and exception branches come into play only if that type stops
        // being Parcelable.
        if (Parcelable::class.java.isAssignableFrom(HomeStateParcelable::class.java)) {
            result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HomeStateParcelable::class.java)) {
            result.putSerializable("state", this.state as Serializable)
        } else {
            throw UnsupportedOperationException(HomeStateParcelable::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            // Sets the class loader so the stored HomeStateParcelable can be unparcelled with this
            // app's classes.
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            val __state : HomeStateParcelable?
            if (bundle.containsKey("state")) {
                if (Parcelable::class.java.isAssignableFrom(HomeStateParcelable::class.java) ||
                        Serializable::class.java.isAssignableFrom(HomeStateParcelable::class.java)) {
                    __state = bundle.get("state") as HomeStateParcelable?
                } else {
                    throw UnsupportedOperationException(HomeStateParcelable::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__state == null) {
                    throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key is an error because the argument has no default.
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            return HomeFragmentArgs(__state)
        }
    }
}
