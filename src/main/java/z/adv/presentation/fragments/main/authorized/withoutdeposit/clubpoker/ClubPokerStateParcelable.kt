/*
 * Stands in as saved state that keeps no data: writing puts one int into the parcel, and reading
 * consumes that int and returns the same singleton. Restoring therefore always gives a fresh
 * default ClubPokerTutorialState.
 */
package z.adv.presentation.fragments.main.authorized.withoutdeposit.clubpoker

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
object ClubPokerStateParcelable : SavedState<ClubPokerTutorialState> {
    @JvmField
    val CREATOR: Parcelable.Creator<ClubPokerStateParcelable> =
        object : Parcelable.Creator<ClubPokerStateParcelable> {

            override fun newArray(size: Int): Array<ClubPokerStateParcelable?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): ClubPokerStateParcelable {
                // The value is discarded, but reading it keeps the parcel position in step with
                // the single int written by writeToParcel.
                parcel.readInt()
                return ClubPokerStateParcelable
            }
        }

    /**
     * Builds a new default state on each call, so nothing from before saving carries over.
     */
    override fun toState() = ClubPokerTutorialState()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}
