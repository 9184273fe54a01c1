/*
 * Describes the logout dialog's state, which holds no data, so one class serves as both the live
 * and the saved form. It goes into a Parcel as one int marker and comes back as a new empty
 * instance.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.logoutdialog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.ViewState
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
class LogoutDialogState : ViewState, SavedState<LogoutDialogState> {

    override fun toParcelable(): LogoutDialogState = this

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun toState(): LogoutDialogState = this

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LogoutDialogState> {
            override fun createFromParcel(parcel: Parcel): LogoutDialogState {
                // Consumes the marker written by writeToParcel
                parcel.readInt()
                return LogoutDialogState()
            }

            override fun newArray(size: Int): Array<LogoutDialogState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
