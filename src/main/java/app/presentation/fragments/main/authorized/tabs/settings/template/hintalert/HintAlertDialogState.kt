/*
 * Holds the dialog's one value, hintAlert, which defaults to 5. The state is used both as the view
 * state and as the saved state, and it goes into a Parcel as a single int.
 */
package app.presentation.fragments.main.authorized.tabs.settings.template.hintalert

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
data class HintAlertDialogState(
    val hintAlert: Int = 5
) : ViewState,
    SavedState<HintAlertDialogState> {

    /**
     * toState and toParcelable both return this same instance, since the two forms are one type.
     */
    override fun toState(): HintAlertDialogState = this

    override fun toParcelable(): HintAlertDialogState = this

    /**
     * Must stay named CREATOR so Android's Parcelable lookup finds it. It reads back the single
     * int that writeToParcel writes.
     */
    companion object CREATOR : Parcelable.Creator<HintAlertDialogState> {
        override fun createFromParcel(parcel: Parcel): HintAlertDialogState =
            HintAlertDialogState(parcel.readInt())

        override fun newArray(size: Int): Array<HintAlertDialogState?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hintAlert)
    }
}
