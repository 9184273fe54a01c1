/*
 * Stateless singleton that serves as both the view state and the saved state of the permissions
 * screen. It is parcelable so it can travel as a navigation argument.
 */
package app.presentation.fragments.permissions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
object PermissionsState : ViewState, SavedState<PermissionsState>, Parcelable {

    override fun toParcelable() = PermissionsState
    override fun toState() = PermissionsState

    override fun describeContents() = 0

    /**
     * Writes one int that createFromParcel reads back, keeping writer and reader in step. The
     * value itself is never used.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PermissionsState> = object : Parcelable.Creator<PermissionsState> {
        override fun createFromParcel(source: Parcel): PermissionsState {
            source.readInt() // просто читаем, чтобы завершить чтение Parcel
            return PermissionsState
        }

        override fun newArray(size: Int): Array<PermissionsState?> = arrayOfNulls(size)
    }
}
