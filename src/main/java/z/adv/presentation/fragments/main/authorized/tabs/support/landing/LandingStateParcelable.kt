/*
 * Saves landing state as a singleton with no fields: toState always returns a fresh default
 * LandingState. Parceling writes and reads back one int, so the object round-trips as itself.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.landing

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
object LandingStateParcelable : SavedState<LandingState> {

    override fun toState(): LandingState = LandingState()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<LandingStateParcelable> {
        override fun createFromParcel(parcel: Parcel): LandingStateParcelable {
            // Consumes the int written by writeToParcel, keeping the parcel's read position
            // aligned.
            parcel.readInt()
            return LandingStateParcelable
        }

        override fun newArray(size: Int): Array<LandingStateParcelable?> = arrayOfNulls(size)
    }
}
