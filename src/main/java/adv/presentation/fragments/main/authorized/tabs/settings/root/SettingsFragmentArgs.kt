/*
 * Holds the settings fragment's navigation argument and converts it to and from a Bundle under the
 * key "state". toBundle stores the value as a Parcelable, else as a Serializable, and otherwise
 * throws. fromBundle reverses this and rejects a missing or null entry, so the fragment must
 * always be opened with the argument set.
 */
package adv.presentation.fragments.main.authorized.tabs.settings.root

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class SettingsFragmentArgs(
        val state: SettingsStateParcelable
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // SettingsStateParcelable overrides Parcelable's methods through SavedState, so this first
        // branch is the one that runs.
        if (Parcelable::class.java.isAssignableFrom(SettingsStateParcelable::class.java)) {
            result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SettingsStateParcelable::class.java)) {
            result.putSerializable("state",
                    this.state as Serializable)
        } else {
            throw UnsupportedOperationException(SettingsStateParcelable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingsFragmentArgs {
            // Set before reading so that unparcelling can find SettingsStateParcelable's CREATOR
            // with the app's class loader.
            bundle.classLoader = SettingsFragmentArgs::class.java.classLoader
            val __state: SettingsStateParcelable?
            if (bundle.containsKey("state")) {
                if (Parcelable::class.java.isAssignableFrom(SettingsStateParcelable::class.java) ||
                        Serializable::class.java.isAssignableFrom(SettingsStateParcelable::class.java)
                ) {
                    __state = bundle.get("state") as SettingsStateParcelable?
                } else {
                    throw UnsupportedOperationException(SettingsStateParcelable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected as well, because the argument
                // is declared non-null.
                if (__state == null) {
                    throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            return SettingsFragmentArgs(__state)
        }
    }
}
