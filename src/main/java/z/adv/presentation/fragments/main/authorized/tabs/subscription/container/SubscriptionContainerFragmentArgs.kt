/*
 * Converts the container's state argument to and from a Bundle under the key "state", in the form
 * that navigation argument classes use. toBundle checks at runtime which interface the state class
 * implements and stores it with putParcelable or putSerializable. fromBundle reads the same key
 * back and rejects a missing key or a null value. The key string in both methods must match.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.container

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class SubscriptionContainerFragmentArgs(val state: SubscriptionContainerState) : NavArgs {
    fun toBundle(): Bundle {
        val __outState = Bundle()
        // The order matters: a class implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionContainerState::class.java)) {
            __outState.putParcelable("state", this.state)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionContainerState::class.java)) {
            __outState.putSerializable("state", this.state as Serializable)
        } else {
            throw UnsupportedOperationException(SubscriptionContainerState::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outState
    }

    companion object {
            @JvmStatic
        fun fromBundle(__bundle: Bundle): SubscriptionContainerFragmentArgs {
            // Sets the class loader so that a parcelled state can be recreated when the bundle is
            // read.
            __bundle.setClassLoader(SubscriptionContainerFragmentArgs::class.java.classLoader)
            val state : SubscriptionContainerState?
            if (__bundle.containsKey("state")) {
                if (Parcelable::class.java.isAssignableFrom(SubscriptionContainerState::class.java) ||
                Serializable::class.java.isAssignableFrom(SubscriptionContainerState::class.java)) {
                    // A plain get returns the value whichever way it was stored, so one cast
                    // covers both branches.
                    state = __bundle.get("state") as SubscriptionContainerState?
                } else {
                    throw UnsupportedOperationException(SubscriptionContainerState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The cast to a nullable type lets a stored null through, so null is rejected
                // explicitly here.
                if (state == null) {
                    throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default value, so a bundle without it is an error rather
                // than a fallback.
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            return SubscriptionContainerFragmentArgs(state)
        }
    }
}
