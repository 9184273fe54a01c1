/*
 * Holds the app id for the tutorial prompt and serves as both the view state and its parcelable
 * saved form, returning itself from each conversion.
 */
package z.adv.presentation.fragments.main.authorized.tutorialstart

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
data class TutorialStartState(
    val appId: String
) : ViewState, SavedState<TutorialStartState> {

    override fun toParcelable(): TutorialStartState = this
    override fun toState(): TutorialStartState = this


    override fun describeContents(): Int = 0


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(appId)
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TutorialStartState> {
            override fun createFromParcel(parcel: Parcel): TutorialStartState {
                // Reads back the single string written by writeToParcel; a null there throws,
                // which a non-null appId never writes.
                return TutorialStartState(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<out TutorialStartState?> = arrayOfNulls(size)
        }
    }
}
