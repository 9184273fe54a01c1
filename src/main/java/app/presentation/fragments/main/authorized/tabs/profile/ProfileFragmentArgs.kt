/*
 * Moves the profile screen's one navigation argument, a ProfileStateParcelable, into and out of a
 * Bundle under the key "state". toBundle picks putParcelable or putSerializable by which interface
 * the type implements, and fromBundle reads the value back, throwing when the key is missing or
 * holds null.
 */
package app.presentation.fragments.main.authorized.tabs.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

public data class ProfileFragmentArgs(
  public val state: ProfileStateParcelable
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ProfileStateParcelable::class.java)) {
      result.putParcelable("state", this.state as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProfileStateParcelable::class.java)) {
      result.putSerializable("state", this.state as Serializable)
    } else {
      throw UnsupportedOperationException("${ProfileStateParcelable::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
      // Set before reading so the bundle can rebuild the app's own class when it unparcels the
      // value.
      bundle.setClassLoader(ProfileFragmentArgs::class.java.classLoader)
      val __state : ProfileStateParcelable?
      if (bundle.containsKey("state")) {
        if (Parcelable::class.java.isAssignableFrom(ProfileStateParcelable::class.java) ||
            Serializable::class.java.isAssignableFrom(ProfileStateParcelable::class.java)) {
          // Cast to the nullable type so a stored null reaches the check below instead of failing
          // here.
          __state = bundle.get("state") as ProfileStateParcelable?
        } else {
          throw UnsupportedOperationException(ProfileStateParcelable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__state == null) {
          throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      return ProfileFragmentArgs(__state)
    }
  }
}
