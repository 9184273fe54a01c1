/*
 * A stateless singleton that serves as both the view state and the saved state of the entry
 * screen. Writing to a parcel stores a single int, and reading consumes that int and returns the
 * same object.
 */
package app.presentation.activities.entry

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
object EntryState : ViewState, SavedState<EntryState> {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun toParcelable() = EntryState
    override fun toState() = EntryState

    @JvmField
    @Suppress("unused")
    val CREATOR = object : Parcelable.Creator<EntryState> {
        override fun newArray(size: Int) = arrayOfNulls<EntryState?>(size)

        override fun createFromParcel(source: Parcel) = EntryState.apply {
            // Reads back the int written by writeToParcel, so the parcel position stays aligned
            // for whatever follows.
            source.readInt()
        }
    }
}
