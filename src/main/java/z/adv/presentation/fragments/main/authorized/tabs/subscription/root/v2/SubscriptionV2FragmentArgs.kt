/*
 * Wraps the one required navigation argument, "state", and converts it to and from a Bundle under
 * that key. toBundle chooses putParcelable or putSerializable depending on which interface the
 * argument class implements. fromBundle sets the class loader and requires the key and a non-null
 * value, throwing otherwise.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class SubscriptionV2FragmentArgs(
    val state: SubscriptionV2StateParcelable
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the instance; a @Parcelize class is Parcelable, so this
        // first branch applies.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionV2StateParcelable::class.java)) {
            result.putParcelable("state", this.state)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionV2StateParcelable::class.java)) {
            result.putSerializable("state", this.state as Serializable)
        } else {
            throw UnsupportedOperationException(SubscriptionV2StateParcelable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionV2FragmentArgs {
            // Lets the Parcelable be read back with this app's classes instead of the framework
            // loader.
            bundle.setClassLoader(SubscriptionV2FragmentArgs::class.java.classLoader)
            val __stateExists = bundle.containsKey("state")
            val state: SubscriptionV2StateParcelable?
            if (__stateExists) {
                if (Parcelable::class.java.isAssignableFrom(SubscriptionV2StateParcelable::class.java) ||
                    Serializable::class.java.isAssignableFrom(SubscriptionV2StateParcelable::class.java)) {
                    // A key that is present but holds null throws here instead of producing a null
                    // state.
                    state = bundle.get("state") as SubscriptionV2StateParcelable? ?: throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(SubscriptionV2StateParcelable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default value, so a bundle without "state" cannot build these
                // arguments.
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            return SubscriptionV2FragmentArgs(state)
        }
    }
}
