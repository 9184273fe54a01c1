/*
 * A stateless singleton that serves as both the news screen's view state and its saved form.
 * Converting in either direction returns the same object.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.news

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
object NewsState : ViewState, SavedState<NewsState> {

    override fun toParcelable(): NewsState = this

    override fun toState(): NewsState = this

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The written int carries no data. createFromParcel reads it back, so reads and writes of
        // the parcel stay in step.
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<NewsState> {
        override fun newArray(size: Int): Array<NewsState?> = arrayOfNulls(size)
        override fun createFromParcel(parcel: Parcel): NewsState {
            parcel.readInt()
            return NewsState
        }
    }
}
