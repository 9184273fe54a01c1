/*
 * A stateless singleton that serves as both the view state and the saved state of the entry
 * container. Its parcel form is one int, written and then skipped on read, so restoring always
 * returns the same object.
 */
package z.adv.presentation.fragments.container

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
object EntryContainerState : ViewState, SavedState<EntryContainerState> {

    @JvmField
    val CREATOR = object : Parcelable.Creator<EntryContainerState> {
        override fun createFromParcel(parcel: Parcel): EntryContainerState {
            // Reading the int keeps the parcel position in step with writeToParcel; the value
            // itself is ignored.
            parcel.readInt()
            return EntryContainerState
        }

        override fun newArray(size: Int): Array<EntryContainerState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun toParcelable() = this

    override fun toState() = this
}
