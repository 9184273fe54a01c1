/*
 * Serves as the saved form of the home state as a single object. CREATOR always returns that same
 * object, and toState always builds a default HomeState, so none of the saved HomeState's field
 * values come back.
 */
package app.presentation.fragments.main.authorized.tabs.home

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
object HomeStateParcelable : SavedState<HomeState> {
    override fun describeContents(): Int = 0

    // Holds no state; a single marker int is written and read back
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun toState(): HomeState = HomeState()

    @JvmField
    val CREATOR = object : Parcelable.Creator<HomeStateParcelable> {
        override fun createFromParcel(parcel: Parcel): HomeStateParcelable {
            // Reads the marker int so the parcel position matches what writeToParcel wrote.
            parcel.readInt()
            return HomeStateParcelable
        }

        override fun newArray(size: Int): Array<HomeStateParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
