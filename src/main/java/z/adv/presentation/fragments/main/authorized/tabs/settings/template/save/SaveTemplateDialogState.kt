/*
 * Holds no data and serves as both the dialog's view state and its saved state, so toState and
 * toParcelable both return the same instance. Parcelling writes one int that restoring reads back
 * and discards.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.save

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
class SaveTemplateDialogState : ViewState, SavedState<SaveTemplateDialogState> {
    override fun toState() = this
    override fun toParcelable() = this

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads exactly this one int. Any field added later must be written and
        // read in the same order.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SaveTemplateDialogState> {
            override fun createFromParcel(parcel: Parcel): SaveTemplateDialogState {
                parcel.readInt()
                return SaveTemplateDialogState()
            }

            override fun newArray(size: Int): Array<SaveTemplateDialogState?> = arrayOfNulls(size)
        }
    }
}
