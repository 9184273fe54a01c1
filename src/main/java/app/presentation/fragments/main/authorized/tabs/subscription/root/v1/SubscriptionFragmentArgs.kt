/*
 * Converts the subscription screen's navigation argument to and from a Bundle under the single key
 * "state". toBundle picks putParcelable or putSerializable by checking the argument class at
 * runtime. fromBundle reads the value back and fails fast if the key is absent or holds null, so a
 * SubscriptionFragmentArgs always carries a non-null state.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.root.v1

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class SubscriptionFragmentArgs(
  val state: SubscriptionStateParcelable
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type implementing both is stored as
    // Parcelable; any type implementing neither reaches the throwing branch.
    if (Parcelable::class.java.isAssignableFrom(SubscriptionStateParcelable::class.java)) {
      result.putParcelable("state", this.state as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SubscriptionStateParcelable::class.java)) {
      result.putSerializable("state", this.state as Serializable)
    } else {
      throw UnsupportedOperationException(SubscriptionStateParcelable::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SubscriptionFragmentArgs {
      // The class loader is set first so the bundle can find the app's own Parcelable class when
      // it is unparcelled.
      bundle.setClassLoader(SubscriptionFragmentArgs::class.java.classLoader)
      val __state : SubscriptionStateParcelable?
      if (bundle.containsKey("state")) {
        if (Parcelable::class.java.isAssignableFrom(SubscriptionStateParcelable::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionStateParcelable::class.java)) {
          __state = bundle.get("state") as SubscriptionStateParcelable?
        } else {
          throw UnsupportedOperationException(SubscriptionStateParcelable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because state
        // is non-null.
        if (__state == null) {
          throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      return SubscriptionFragmentArgs(__state)
    }
  }
}
