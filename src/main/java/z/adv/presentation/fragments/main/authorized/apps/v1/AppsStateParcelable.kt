/*
 * A stateless saved-state singleton: it writes only an int marker, and reading that marker back
 * returns the same instance. Restoring always yields a default AppsState, so none of the screen's
 * state survives recreation.
 */
package z.adv.presentation.fragments.main.authorized.apps.v1

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
object AppsStateParcelable : SavedState<AppsState> {

    @JvmField
    val CREATOR: Parcelable.Creator<AppsStateParcelable> = object : Parcelable.Creator<AppsStateParcelable> {

        override fun createFromParcel(parcel: Parcel): AppsStateParcelable {
            parcel.readInt() // consumes the marker written by writeToParcel
            return AppsStateParcelable
        }

        override fun newArray(size: Int): Array<AppsStateParcelable?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1) // marker only; the object holds no data
    }

    /**
     * A new default state each call, not anything that was saved.
     */
    override fun toState(): AppsState = AppsState()
}
