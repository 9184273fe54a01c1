/*
 * Carries the screen's required PermissionsState navigation argument and converts it to and from a
 * Bundle under the key "state". toBundle stores it as a Parcelable if the type implements
 * Parcelable, otherwise as a Serializable. fromBundle throws when the key is absent, its value is
 * null, or the type supports neither format.
 */
package app.presentation.fragments.permissions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

public data class PermissionsFragmentArgs(
  public val state: PermissionsState,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // PermissionsState implements Parcelable, so this branch is the one taken.
    if (Parcelable::class.java.isAssignableFrom(PermissionsState::class.java)) {
      result.putParcelable("state", this.state as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PermissionsState::class.java)) {
      result.putSerializable("state", this.state as Serializable)
    } else {
      throw UnsupportedOperationException(PermissionsState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PermissionsFragmentArgs {
      // Sets the app's class loader so the parcelled state can be rebuilt from this app's classes.
      bundle.setClassLoader(PermissionsFragmentArgs::class.java.classLoader)
      val __state : PermissionsState?
      if (bundle.containsKey("state")) {
        if (Parcelable::class.java.isAssignableFrom(PermissionsState::class.java) ||
            Serializable::class.java.isAssignableFrom(PermissionsState::class.java)) {
          // The value comes back through PermissionsState.CREATOR, which always returns the
          // singleton.
          __state = bundle.get("state") as PermissionsState?
        } else {
          throw UnsupportedOperationException(PermissionsState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__state == null) {
          throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      return PermissionsFragmentArgs(__state)
    }
  }
}
