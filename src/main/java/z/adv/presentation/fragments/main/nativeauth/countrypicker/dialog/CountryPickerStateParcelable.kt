/*
 * Saved-state wrapper that carries no country data: writing stores a single int marker, reading
 * consumes and ignores it, and restoring always yields an empty CountryPickerState.
 */
package z.adv.presentation.fragments.main.nativeauth.countrypicker.dialog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
class CountryPickerStateParcelable : SavedState<CountryPickerState> {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CountryPickerStateParcelable> {

            override fun newArray(size: Int) =
                arrayOfNulls<CountryPickerStateParcelable>(size)

            override fun createFromParcel(parcel: Parcel): CountryPickerStateParcelable {
                // Reads the marker written by writeToParcel so the parcel position stays aligned;
                // its value is discarded.
                parcel.readInt()
                return CountryPickerStateParcelable()
            }

        }
    }

    override fun toState() = CountryPickerState()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

}
