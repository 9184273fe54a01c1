/*
 * Saves the running screen's id, package name and name to a Parcel and rebuilds a RunningState
 * from them, leaving contacts empty.
 */
package z.adv.presentation.fragments.main.authorized.running

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
data class RunningStateParcelable(
  val id: String,
  val packageName: String,
  val name: String
) : SavedState<RunningState> {

  override fun toState(): RunningState =
    RunningState(id, packageName, name)

  override fun describeContents(): Int = 0

  /**
   * The write order here must match the read order in createFromParcel, because Parcel values are
   * read back by position.
   */
  override fun writeToParcel(out: Parcel, i: Int) = out.run {
    writeString(id)
    writeString(packageName)
    writeString(name)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<RunningStateParcelable> =
      object : Parcelable.Creator<RunningStateParcelable> {

        override fun newArray(size: Int): Array<RunningStateParcelable?> =
          arrayOfNulls(size)

        // The non-null assertions throw if any string was written as null.
        override fun createFromParcel(parcel: Parcel) = parcel.run {
          RunningStateParcelable(
            readString()!!,
            readString()!!,
            readString()!!
          )
        }
      }
  }
}
