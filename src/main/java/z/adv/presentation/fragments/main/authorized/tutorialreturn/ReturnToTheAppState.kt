/*
 * Stores the single appId as both the view state and the parcelable saved state. Both conversions
 * return the same instance, and the parcel holds only that one string.
 */
package z.adv.presentation.fragments.main.authorized.tutorialreturn

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
data class ReturnToTheAppState(

    val appId: String,

    ) : ViewState, SavedState<ReturnToTheAppState> {

    override fun toState(): ReturnToTheAppState {
        return this
    }

    override fun toParcelable(): ReturnToTheAppState {
        return this
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // appId is a non-null String, so the value written here is never null, and the !! in
        // createFromParcel holds for parcels produced by this method.
        parcel.writeString(appId)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ReturnToTheAppState> {

            override fun newArray(size: Int) = arrayOfNulls<ReturnToTheAppState?>(size)

            override fun createFromParcel(source: Parcel) = ReturnToTheAppState(
                appId = source.readString()!!,
            )
        }
    }
}
