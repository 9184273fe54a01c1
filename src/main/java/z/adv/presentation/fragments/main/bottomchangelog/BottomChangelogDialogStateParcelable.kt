/*
 * Saved-state form of the changelog dialog that carries no data. Writing stores a single int
 * marker and reading consumes it. toState always yields a fresh default state, so the changelog
 * list is never restored from the parcel.
 */
package z.adv.presentation.fragments.main.bottomchangelog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
object BottomChangelogDialogStateParcelable : SavedState<BottomChangelogDialogState> {

  override fun toState(): BottomChangelogDialogState = BottomChangelogDialogState()

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  @JvmField
  val CREATOR = object : Parcelable.Creator<BottomChangelogDialogStateParcelable> {
    override fun createFromParcel(parcel: Parcel): BottomChangelogDialogStateParcelable {
      parcel.readInt()
      return BottomChangelogDialogStateParcelable
    }

    override fun newArray(size: Int): Array<BottomChangelogDialogStateParcelable?> = arrayOfNulls(size)
  }
}
