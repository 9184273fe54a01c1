/*
 * Rebuilds FeedbackSuccessState from the enum name that writeToParcel stored.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.success

import android.os.Parcel
import android.os.Parcelable
import app.core.data.model.mood.Mood

class FeedbackSuccessStateCreator : Parcelable.Creator<FeedbackSuccessState> {
    override fun createFromParcel(parcel: Parcel): FeedbackSuccessState =
        FeedbackSuccessState(Mood.valueOf(parcel.readString()!!))

    override fun newArray(size: Int): Array<FeedbackSuccessState?> = arrayOfNulls(size)
}
