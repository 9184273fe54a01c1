/*
 * Empty view state for the save-changes dialog. It holds no data, so it serves as its own saved
 * form, and its parcel carries one placeholder int.
 */
package z.adv.presentation.fragments.modal

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
class SaveChangesTemplateDialogState : ViewState, SavedState<SaveChangesTemplateDialogState> {
    /**
     * There are no fields to convert, so the same instance serves as both the view state and the
     * saved state.
     */
    override fun toState(): SaveChangesTemplateDialogState = this

    override fun toParcelable(): SaveChangesTemplateDialogState = this

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SaveChangesTemplateDialogState> =
            object : Parcelable.Creator<SaveChangesTemplateDialogState> {

                override fun createFromParcel(parcel: Parcel): SaveChangesTemplateDialogState =
                    SaveChangesTemplateDialogState().also {
                        // Reads and discards the int written by writeToParcel, so reads and writes
                        // stay the same size.
                        parcel.readInt()
                    }

                override fun newArray(size: Int): Array<SaveChangesTemplateDialogState?> =
                    arrayOfNulls(size)
            }
    }
}
