/*
 * Converts the container's navigation argument between a typed object and a Bundle stored under
 * the key "state". fromBundle first checks that the key is present. It then picks a read path by
 * whether AuthorizedContainerState implements Parcelable or Serializable, and rejects a null
 * value. toBundle writes the value with the put call that matches the same type check. Both
 * directions throw UnsupportedOperationException if the type implements neither interface.
 */
package app.presentation.fragments.main.authorized.container

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class AuthorizedContainerFragmentArgs(
    val state: AuthorizedContainerState
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthorizedContainerFragmentArgs {
            // Bundles unmarshal custom classes with the class loader they hold, so it is set to
            // this app's loader before anything is read.
            bundle.classLoader = AuthorizedContainerFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("state")) {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            } else {
                val state: AuthorizedContainerState?
                if (Parcelable::class.java.isAssignableFrom(
                        AuthorizedContainerState::class.java)) {
                    // Both branches read with bundle.get and a cast, so they differ only in which
                    // type check chose them.
                    state = bundle.get("state") as AuthorizedContainerState?
                } else if (Serializable::class.java.isAssignableFrom(
                        AuthorizedContainerState::class.java)) {
                    state = bundle.get("state") as AuthorizedContainerState?
                } else {
                    throw UnsupportedOperationException(AuthorizedContainerState::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null still fails here, because the argument is
                // declared non-null.
                if (null == state) {
                    throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
                } else {
                    return AuthorizedContainerFragmentArgs(state)
                }
            }
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AuthorizedContainerState::class.java)) {
            // The cast keeps the value typed for putParcelable, and the read side in fromBundle
            // must use the same "state" key.
            result.putParcelable("state", this.state as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AuthorizedContainerState::class.java)) {
            result.putSerializable("state", this.state as Serializable?)
        } else {
            throw UnsupportedOperationException(AuthorizedContainerState::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
