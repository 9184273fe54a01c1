/*
 * Saves none of the FAQ state. writeToParcel stores a single int 1, and createFromParcel reads and
 * discards it and returns this same object. toState gives a default FaqState, so a restored screen
 * starts with no progress, no error and an empty list until loading refills it.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.faq

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
object FaqStateParcelable : Parcelable, SavedState<FaqState> {

    @JvmField
    val CREATOR: Parcelable.Creator<FaqStateParcelable> =
        object : Parcelable.Creator<FaqStateParcelable> {
            override fun createFromParcel(parcel: Parcel): FaqStateParcelable {
                parcel.readInt()
                return FaqStateParcelable
            }

            override fun newArray(size: Int): Array<FaqStateParcelable?> = arrayOfNulls(size)
        }

    override fun toState(): FaqState {
        return FaqState()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
