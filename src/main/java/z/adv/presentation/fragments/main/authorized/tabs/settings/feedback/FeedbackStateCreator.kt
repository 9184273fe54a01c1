/*
 * Rebuilds a FeedbackState from a parcel written by FeedbackState.writeToParcel.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.feedback

import android.os.Parcel
import android.os.Parcelable
import app.core.data.model.mood.Mood

class FeedbackStateCreator : Parcelable.Creator<FeedbackState> {

    override fun newArray(size: Int): Array<FeedbackState?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): FeedbackState = with(parcel) {
        // A 0 flag gives a null mood. Otherwise the next string is looked up by enum name, and
        // valueOf throws if it names no Mood.
        FeedbackState(
            feedbackRating = if (readInt() == 0) null else Mood.valueOf(readString()!!)
        )
    }
}
