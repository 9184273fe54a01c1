/*
 * Stateless singleton used as both the view state and the saved state of the main container.
 * toState and toParcelable return the object itself, and a parcel round trip restores that same
 * instance.
 */
package app.presentation.fragments.main.container

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
object MainContainerState : ViewState, SavedState<MainContainerState> {

    override fun toState(): MainContainerState = this

    override fun toParcelable(): MainContainerState = this

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes one int, 1, that carries no data; createFromParcel must read exactly one int back
        // to keep the parcel position aligned.
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<MainContainerState> = object : Parcelable.Creator<MainContainerState> {

        override fun newArray(size: Int): Array<MainContainerState?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): MainContainerState {
            parcel.readInt()
            return MainContainerState
        }
    }

}
