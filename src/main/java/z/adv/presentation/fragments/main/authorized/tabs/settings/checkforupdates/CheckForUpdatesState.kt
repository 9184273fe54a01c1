/*
 * Holds the dialog's state and also serves as its own saved and parcelable form, so toState and
 * toParcelable return the same instance. The parcel stores the flag as an int followed by the two
 * strings, and createFromParcel reads them back in that order.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.checkforupdates

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
data class CheckForUpdatesState(
    val isUpdated: Boolean,
    val version: String = "",
    val updateUrl: String = ""
) : ViewState, SavedState<CheckForUpdatesState> {

    override fun describeContents() = 0

    override fun toState() = this

    override fun toParcelable() = this

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Stored as 1 or 0, and read back as true for any nonzero value.
        out.writeInt(if (isUpdated) 1 else 0)
        out.writeString(version)
        out.writeString(updateUrl)
    }

    companion object CREATOR : Parcelable.Creator<CheckForUpdatesState> {
        override fun createFromParcel(parcel: Parcel) = CheckForUpdatesState(
            isUpdated = parcel.readInt() != 0,
            version = parcel.readString()!!,
            updateUrl = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<CheckForUpdatesState?>(size)
    }
}
