/*
 * Holds the texts, the interview key and the user's choice for the step-one dialog, and serves as
 * both its live view state and its saved state. It writes itself to a Parcel field by field, and
 * StateCreator rebuilds it by reading the same fields back in the same order, which lets it be
 * stored in a Bundle.
 */
package z.adv.presentation.fragments.main.authorized.interview.step1

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
data class InterviewStep1State(
    val title: String,
    val subtitle: String,
    val text1: String,
    val text2: String,
    val text3: String,
    val text4: String,
    val positiveButtonText: String,
    val negativeButtonText: String,
    val interviewKey: String,
    val userWontHelp: Boolean = false,
) : ViewState,
    SavedState<InterviewStep1State> {

    /**
     * The same class is both the view form and the saved form, so both conversions return this
     * instance unchanged.
     */
    override fun toParcelable(): InterviewStep1State = this

    override fun toState(): InterviewStep1State = this

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel exactly, so adding a
     * field means changing both. The Boolean is written as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(subtitle)
            writeString(text1)
            writeString(text2)
            writeString(text3)
            writeString(text4)
            writeString(positiveButtonText)
            writeString(negativeButtonText)
            writeString(interviewKey)
            writeInt(if (userWontHelp) 1 else 0)
        }
    }

    private class StateCreator : Parcelable.Creator<InterviewStep1State> {

        /**
         * Each !! throws if the parcel holds a null string at that position; writeToParcel only
         * writes non-null properties. Any non-zero int reads back as true.
         */
        override fun createFromParcel(parcel: Parcel): InterviewStep1State = InterviewStep1State(
            title = parcel.readString()!!,
            subtitle = parcel.readString()!!,
            text1 = parcel.readString()!!,
            text2 = parcel.readString()!!,
            text3 = parcel.readString()!!,
            text4 = parcel.readString()!!,
            positiveButtonText = parcel.readString()!!,
            negativeButtonText = parcel.readString()!!,
            interviewKey = parcel.readString()!!,
            userWontHelp = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<InterviewStep1State?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InterviewStep1State> = StateCreator()
    }
}
