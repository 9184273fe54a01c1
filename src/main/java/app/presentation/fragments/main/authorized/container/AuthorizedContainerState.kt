/*
 * Holds the container's view state as a field-less singleton, so toParcelable and toState both
 * return the same object. Writing to a parcel stores the single int 1. Reading consumes that int
 * and yields the singleton again, so a restore never creates a second instance.
 */
package app.presentation.fragments.main.authorized.container

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
object AuthorizedContainerState : ViewState,
    SavedState<AuthorizedContainerState> {

    override fun toParcelable(): AuthorizedContainerState = this
    override fun toState(): AuthorizedContainerState = this

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<AuthorizedContainerState> {
        override fun createFromParcel(parcel: Parcel) = AuthorizedContainerState.apply {
            // The int is read only so that the parcel position stays aligned with what
            // writeToParcel wrote.
            parcel.readInt()
        }

        override fun newArray(size: Int) = arrayOfNulls<AuthorizedContainerState>(size)
    }
}
