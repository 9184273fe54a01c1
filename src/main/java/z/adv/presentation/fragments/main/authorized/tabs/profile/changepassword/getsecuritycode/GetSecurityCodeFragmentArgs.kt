/*
 * Carries the one required "state" argument to the security-code screen. toBundle packs it into a
 * Bundle under the key "state", and fromBundle reads the same key back. Both methods check at
 * runtime whether the state class is Parcelable or Serializable, so both must agree on the key for
 * a round trip to work.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.getsecuritycode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

public data class GetSecurityCodeFragmentArgs(
  public val `state`: GetSecurityCodeStateParcelable,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(GetSecurityCodeStateParcelable::class.java)) {
      result.putParcelable("state", this.`state` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GetSecurityCodeStateParcelable::class.java)) {
      result.putSerializable("state", this.`state` as Serializable)
    } else {
      throw UnsupportedOperationException(GetSecurityCodeStateParcelable::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GetSecurityCodeFragmentArgs {
      // Setting the class loader lets the Bundle find the custom argument class when it unparcels
      // the value.
      bundle.classLoader = GetSecurityCodeFragmentArgs::class.java.classLoader
      val __state : GetSecurityCodeStateParcelable?
      if (bundle.containsKey("state")) {
        if (Parcelable::class.java.isAssignableFrom(GetSecurityCodeStateParcelable::class.java) ||
            Serializable::class.java.isAssignableFrom(GetSecurityCodeStateParcelable::class.java)) {
          __state = bundle.get("state") as GetSecurityCodeStateParcelable?
        } else {
          throw UnsupportedOperationException(GetSecurityCodeStateParcelable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key.
        if (__state == null) {
          throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so a bundle without "state" cannot produce these args.
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      return GetSecurityCodeFragmentArgs(__state)
    }
  }
}
