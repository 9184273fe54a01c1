/*
 * Stateless view state and saved state for the alert-auto dialog. toState and toParcelable return
 * the same instance. Parcelling stores a single marker int, and the creator reads that int back
 * and builds a fresh, equivalent instance.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.alertauto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
class AlertAutoDialogState : ViewState, SavedState<AlertAutoDialogState> {

    override fun toState() = this

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Whatever is written here must match what createFromParcel reads, or later values in the
        // same parcel would be read from the wrong offset.
        out.writeInt(1)
    }

    override fun describeContents() = 0

    override fun toParcelable() = this

    private class ParcelCreator : Parcelable.Creator<AlertAutoDialogState> {

        override fun newArray(size: Int): Array<AlertAutoDialogState?> = Array(size) { null }

        override fun createFromParcel(source: Parcel): AlertAutoDialogState {
            // Skips the marker value written by writeToParcel
            source.readInt()

            return AlertAutoDialogState()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlertAutoDialogState> = ParcelCreator()
    }
}
