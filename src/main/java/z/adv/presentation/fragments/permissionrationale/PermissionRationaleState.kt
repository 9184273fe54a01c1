/*
 * Parcelable view and saved state for the permission rationale screen, holding only the message to
 * show. Both conversions build a new instance with the same message.
 */
package z.adv.presentation.fragments.permissionrationale

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
data class PermissionRationaleState(
    val message: String
) : ViewState, SavedState<PermissionRationaleState>, Parcelable {
    override fun toParcelable() = PermissionRationaleState(message)
    override fun toState() = PermissionRationaleState(message)

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<PermissionRationaleState> {
        /**
         * The !! throws if the string read is null, so the parcel must come from writeToParcel.
         */
        override fun createFromParcel(source: Parcel) = PermissionRationaleState(source.readString()!!)
        override fun newArray(size: Int): Array<PermissionRationaleState?> = arrayOfNulls(size)
    }
}
