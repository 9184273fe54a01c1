/*
 * Saved state for the tutorial list that stores no data. One int marker is written and read back,
 * and restoring always yields a default TutorialListState, so tutorials are reloaded rather than
 * restored.
 */
package app.presentation.fragments.main.authorized.tabs.support.tutorial

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
object TutorialListStateParcelable :
    SavedState<TutorialListState> {

    override fun toState(): TutorialListState {
        return TutorialListState()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * Exposed as a static Java field, which the Parcelable mechanism needs to find the creator.
     */
    @JvmField
    val CREATOR = object : Parcelable.Creator<TutorialListStateParcelable> {
        override fun newArray(size: Int): Array<TutorialListStateParcelable?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): TutorialListStateParcelable {
            // consumes the marker written by writeToParcel
            parcel.readInt()
            return TutorialListStateParcelable
        }
    }
}
