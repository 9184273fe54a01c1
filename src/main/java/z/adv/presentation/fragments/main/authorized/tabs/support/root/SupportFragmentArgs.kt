/*
 * Carries the support screen's one required navigation argument, a SupportStateParcelable, between
 * a Bundle and a typed object. toBundle writes it under the key "state" and fromBundle reads that
 * same key back, so the two must stay in step. A missing key or a null value makes fromBundle
 * throw IllegalArgumentException.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.root

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class SupportFragmentArgs(
  val state: SupportStateParcelable,
) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not on the value, so every instance takes the same
    // branch; Parcelable is tried first, so a type implementing both is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SupportStateParcelable::class.java)) {
      result.putParcelable("state", this.state as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SupportStateParcelable::class.java)) {
      result.putSerializable("state", this.state as Serializable)
    } else {
      throw UnsupportedOperationException(SupportStateParcelable::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SupportFragmentArgs {
      // The class loader is set before any read so the stored Parcelable can be unmarshalled into
      // this app's class.
      bundle.classLoader = SupportFragmentArgs::class.java.classLoader
      val __state : SupportStateParcelable?
      if (bundle.containsKey("state")) {
        if (Parcelable::class.java.isAssignableFrom(SupportStateParcelable::class.java) ||
            Serializable::class.java.isAssignableFrom(SupportStateParcelable::class.java)) {
          __state = bundle.get("state") as SupportStateParcelable?
        } else {
          throw UnsupportedOperationException(SupportStateParcelable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__state == null) {
          throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      return SupportFragmentArgs(__state)
    }
  }
}
