/*
 * Carries the single required "state" argument for the main container screen to and from a Bundle.
 * toBundle stores the value as Parcelable or Serializable, depending on which interface
 * MainContainerState implements, and fromBundle reads it back and rejects a missing or null value.
 */
package app.presentation.fragments.main.container

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class MainContainerFragmentArgs(
  val state: MainContainerState
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type that implements both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(MainContainerState::class.java)) {
      result.putParcelable("state", this.state as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MainContainerState::class.java)) {
      result.putSerializable("state", this.state as Serializable)
    } else {
      throw UnsupportedOperationException(MainContainerState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MainContainerFragmentArgs {
      // Sets the bundle's class loader to the app's loader so the stored state can be
      // unmarshalled.
      bundle.setClassLoader(MainContainerFragmentArgs::class.java.classLoader)
      val __state : MainContainerState?
      if (bundle.containsKey("state")) {
        if (Parcelable::class.java.isAssignableFrom(MainContainerState::class.java) ||
            Serializable::class.java.isAssignableFrom(MainContainerState::class.java)) {
          // bundle.get returns Any?, so the nullable cast lets the null check below give a clear
          // message.
          __state = bundle.get("state") as MainContainerState?
        } else {
          throw UnsupportedOperationException(MainContainerState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__state == null) {
          throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so a bundle without "state" is rejected rather than a state being
        // made up.
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      return MainContainerFragmentArgs(__state)
    }
  }
}
