/*
 * Saved-state holder for the limit screen that carries no data. toState always returns a default
 * LimitState, so loaded limits, progress and errors are never restored from the bundle.
 */
package z.adv.presentation.fragments.main.authorized.limit

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
object LimitStateParcelable : SavedState<LimitState> {

    override fun toState() = LimitState()

    override fun describeContents(): Int = 0

    // Only a marker is written; the state itself is rebuilt from defaults.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<LimitStateParcelable> {
        override fun newArray(size: Int): Array<LimitStateParcelable?> = arrayOfNulls(size)
        override fun createFromParcel(parcel: Parcel): LimitStateParcelable {
            // Consumes the marker written in writeToParcel, keeping the parcel's read position
            // aligned.
            parcel.readInt()
            return LimitStateParcelable
        }
    }
}
