/*
 * Saved, parcelable snapshot of the update dialog's state that toState turns back into
 * BottomCheckForUpdatesState. It stores only the URL, force flag and trigger. The changes list
 * isn't stored, so toState leaves it at the state's default. writeToParcel and createFromParcel
 * must read and write the fields in the same order.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.bottomcheckforupdates

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
data class BottomCheckForUpdatesStateParcelable(
    val updateUrl: String,
    val forceUpdate: Boolean,
    val triggerAction: UpdateTrigger
) : SavedState<BottomCheckForUpdatesState> {

    override fun toState() = BottomCheckForUpdatesState(
        updateUrl = updateUrl,
        isForceUpdate = forceUpdate,
        trigger = triggerAction
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(updateUrl)
            // Written as 1 or 0, and any non-zero int reads back as true.
            writeInt(if (forceUpdate) 1 else 0)
            // The enum is stored by name. valueOf throws if the stored name matches no
            // UpdateTrigger constant.
            writeString(triggerAction.name)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BottomCheckForUpdatesStateParcelable> =
            ParcelableCreator()

        private class ParcelableCreator : Parcelable.Creator<BottomCheckForUpdatesStateParcelable> {
            override fun newArray(size: Int) = arrayOfNulls<BottomCheckForUpdatesStateParcelable>(size)
            override fun createFromParcel(parcel: Parcel) =
                BottomCheckForUpdatesStateParcelable(
                    updateUrl = parcel.readString()!!,
                    forceUpdate = parcel.readInt() != 0,
                    triggerAction = UpdateTrigger.valueOf(parcel.readString()!!)
                )

        }
    }
}
