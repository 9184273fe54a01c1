/*
 * Keeps no real saved state. Writing stores a single int, restoring reads it back and returns the
 * same object, and toState always builds a fresh default AppsV2State.
 */
package z.adv.presentation.fragments.main.authorized.apps.v2

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
object AppsV2StateParcelable : SavedState<AppsV2State> {

  override fun toState() = AppsV2State()

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  @JvmField
  val CREATOR = object : Parcelable.Creator<AppsV2StateParcelable> {
    override fun newArray(size: Int) = arrayOfNulls<AppsV2StateParcelable>(size)
    override fun createFromParcel(parcel: Parcel): AppsV2StateParcelable {
      // Consumes the int written by writeToParcel so the parcel's read position stays in step.
      parcel.readInt()
      return AppsV2StateParcelable
    }
  }
}
