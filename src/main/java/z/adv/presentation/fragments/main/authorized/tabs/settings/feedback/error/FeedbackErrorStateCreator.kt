/*
 * Rebuilds a FeedbackErrorState from a parcel written by FeedbackErrorState.writeToParcel.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.error

import android.os.Parcel
import android.os.Parcelable
import app.core.data.model.mood.Mood

class FeedbackErrorStateCreator : Parcelable.Creator<FeedbackErrorState> {

    override fun newArray(size: Int): Array<FeedbackErrorState?> = arrayOfNulls(size)

    /**
     * Reads the rating, comment and contact in write order. The rating must be a non-null Mood
     * name, or the !! or valueOf call throws.
     */
    override fun createFromParcel(parcel: Parcel): FeedbackErrorState = with(parcel) {
        FeedbackErrorState(
            feedbackRating = Mood.valueOf(readString()!!),
            comment = readString(),
            contact = readString()
        )
    }
}
