/*
 * Holds one connected app as three non-null strings: package name, display name and icon. It
 * serves as both the view state and the saved state, since toParcelable and toState return the
 * same instance. Parceling writes the three strings in declaration order, and CREATOR reads them
 * back in that same order.
 */
package z.adv.presentation.fragments.main.authorized.connected

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
data class ConnectedState(
    val packageName: String,
    val name: String,
    val icon: String
) : ViewState, SavedState<ConnectedState>, Parcelable {

    /**
     * The write order must match the read order in createFromParcel, or fields come back swapped.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(packageName)
        out.writeString(name)
        out.writeString(icon)
    }

    override fun describeContents() = 0

    override fun toParcelable() = this

    override fun toState() = this

    companion object CREATOR : Parcelable.Creator<ConnectedState> {
        /**
         * The !! asserts fail with an exception if the parcel holds a null string.
         */
        override fun createFromParcel(parcel: Parcel) = ConnectedState(
            packageName = parcel.readString()!!,
            name = parcel.readString()!!,
            icon = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ConnectedState?> = arrayOfNulls(size)
    }
}
