/*
 * Holds the two navigation arguments for the image picker bottom dialog: the parcelable picker
 * state and a peek height in pixels. fromBundle reads both keys back out of a Bundle and builds
 * the data class. It throws IllegalArgumentException when either key is missing or when state is
 * present but null. equals and hashCode compare the same two fields, so two argument sets with
 * equal state and height are interchangeable.
 */
package app.adv.presentation.fragments.imagepicker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ImagePickerBottomDialogFragmentArgs(
  val state: ImagePickerStateParcelable,
  val peekHeightPx: Int,
) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ImagePickerBottomDialogFragmentArgs) return false
    if (state != other.state) return false
    if (peekHeightPx != other.peekHeightPx) return false
    return true
  }

  override fun hashCode(): Int {
    var result = state.hashCode()
    // Combines the field hashes with a multiplier of 31; for example, a state hash of 7 and a
    // peekHeightPx of 100 give 31*7+100 = 317.
    result = 31 * result + peekHeightPx
    return result
  }

  override fun toString(): String =
      "ImagePickerBottomDialogFragmentArgs(state=$state, peekHeightPx=$peekHeightPx)"
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ImagePickerBottomDialogFragmentArgs {
      // The class loader is set before any read so that the Bundle can unmarshal the custom
      // Parcelable state with this app's classes.
      bundle.classLoader = ImagePickerBottomDialogFragmentArgs::class.java.classLoader
      val __state : ImagePickerStateParcelable?
      if (bundle.containsKey("state")) {
        if (Parcelable::class.java.isAssignableFrom(ImagePickerStateParcelable::class.java) ||
            Serializable::class.java.isAssignableFrom(ImagePickerStateParcelable::class.java)) {
          __state = bundle.get("state") as ImagePickerStateParcelable?
        } else {
          throw UnsupportedOperationException(ImagePickerStateParcelable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, as well as a missing key.
        if (__state == null) {
          throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      val __peekHeightPx : Int
      if (bundle.containsKey("peekHeightPx")) {
        // This line only runs when the key exists, so getInt's fallback of 0 for an absent key is
        // never used here.
        __peekHeightPx = bundle.getInt("peekHeightPx")
      } else {
        throw IllegalArgumentException("Required argument \"peekHeightPx\" is missing and does not have an android:defaultValue")
      }
      return ImagePickerBottomDialogFragmentArgs(__state, __peekHeightPx)
    }
  }
}
