/*
 * Saves the screen's deeplink across process death. writeToParcel stores one string, CREATOR reads
 * it back in the same order, and toState rebuilds a SupportState from it.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.root

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
class SupportStateParcelable(
    val deeplink: String
) : SavedState<SupportState> {

    override fun toState() = SupportState(deeplink = deeplink)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportStateParcelable> =
            object : Parcelable.Creator<SupportStateParcelable> {
                override fun createFromParcel(parcel: Parcel) =
                    SupportStateParcelable(deeplink = parcel.readString()!!)

                override fun newArray(size: Int): Array<SupportStateParcelable?> =
                    arrayOfNulls(size)
            }
    }
}
