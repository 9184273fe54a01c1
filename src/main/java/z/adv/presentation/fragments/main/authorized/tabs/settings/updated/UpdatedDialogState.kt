/*
 * Carries no data: the dialog's state is a single shared object, so restoring from a parcel always
 * yields that same instance.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.updated

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
object UpdatedDialogState: ViewState, SavedState<UpdatedDialogState> {
    override fun toState(): UpdatedDialogState = this

    override fun toParcelable(): UpdatedDialogState = this

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads back exactly this one int and discards it, which keeps the parcel
        // position in step.
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<UpdatedDialogState> = object : Parcelable.Creator<UpdatedDialogState> {
        override fun createFromParcel(parcel: Parcel): UpdatedDialogState {
            parcel.readInt()
            return UpdatedDialogState
        }

        override fun newArray(size: Int): Array<UpdatedDialogState?> = arrayOfNulls(size)
    }
}
