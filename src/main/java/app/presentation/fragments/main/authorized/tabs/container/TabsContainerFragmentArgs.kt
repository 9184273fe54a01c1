/*
 * Converts the single required TabsContainerState navigation argument to and from a Bundle under
 * the "state" key. toBundle and fromBundle must use the same key for a round trip to work.
 * Equality and hashing depend only on the state.
 */
package app.presentation.fragments.main.authorized.tabs.container

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

class TabsContainerFragmentArgs(
  public val state: TabsContainerState,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type that implements both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(TabsContainerState::class.java)) {
      result.putParcelable("state", state as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TabsContainerState::class.java)) {
      result.putSerializable("state", state as Serializable)
    } else {
      throw UnsupportedOperationException(TabsContainerState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as TabsContainerFragmentArgs

    if (state != other.state) return false

    return true
  }

  override fun hashCode(): Int {
    var result = state.hashCode()
    return result
  }

  override fun toString(): String {
    return "TabsContainerFragmentArgs(" +
        "state=$state" +
        ")"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TabsContainerFragmentArgs {
      // The class loader is set before reading so the bundle can rebuild the app's own state class
      // when it unparcels.
      bundle.setClassLoader(TabsContainerFragmentArgs::class.java.classLoader)
      val __state : TabsContainerState?
      if (bundle.containsKey("state")) {
        if (Parcelable::class.java.isAssignableFrom(TabsContainerState::class.java) ||
            Serializable::class.java.isAssignableFrom(TabsContainerState::class.java)) {
          __state = bundle.get("state") as TabsContainerState?
        } else {
          throw UnsupportedOperationException(TabsContainerState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__state == null) {
          throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      return TabsContainerFragmentArgs(__state)
    }
  }
}
