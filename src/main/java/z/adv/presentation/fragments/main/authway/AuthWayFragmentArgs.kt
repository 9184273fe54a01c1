/*
 * Converts the single required navigation argument "state", of type AuthWayState, between a Bundle
 * and a typed object. toBundle stores it as a Parcelable or a Serializable, depending on which
 * interface AuthWayState implements. fromBundle reads it back under the same key and rejects a
 * missing or null value.
 */
package z.adv.presentation.fragments.main.authway

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class AuthWayFragmentArgs(
  val state: AuthWayState
) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(AuthWayState::class.java)) {
      result.putParcelable("state", this.state as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AuthWayState::class.java)) {
      result.putSerializable("state", this.state as Serializable)
    } else {
      throw UnsupportedOperationException(
          AuthWayState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum."
      )
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AuthWayFragmentArgs {
      // Setting the class loader lets the bundle resolve the app's own AuthWayState class when it
      // reads the value.
      bundle.setClassLoader(AuthWayFragmentArgs::class.java.classLoader)
      val __state : AuthWayState?
      if (bundle.containsKey("state")) {
        if (Parcelable::class.java.isAssignableFrom(AuthWayState::class.java) ||
            Serializable::class.java.isAssignableFrom(AuthWayState::class.java)) {
          __state = bundle.get("state") as AuthWayState?
        } else {
          throw UnsupportedOperationException(AuthWayState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key.
        if (__state == null) {
          throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      return AuthWayFragmentArgs(__state)
    }
  }
}
