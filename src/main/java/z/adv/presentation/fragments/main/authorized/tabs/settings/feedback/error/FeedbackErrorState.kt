/*
 * Holds the rating, comment and contact of a feedback send that failed, and serves as both the
 * view state and the saved state of the error dialog. The rating is required, while the two text
 * fields may be null.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.error

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.core.data.model.mood.Mood
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
data class FeedbackErrorState(
    val feedbackRating: Mood,
    val comment: String?,
    val contact: String?,
) : ViewState, SavedState<FeedbackErrorState> {

    override fun toParcelable(): FeedbackErrorState = this

    override fun toState(): FeedbackErrorState = this

    override fun describeContents(): Int = 0

    /**
     * Writes three strings in a fixed order, with the rating as its enum name.
     * FeedbackErrorStateCreator must read them in the same order. A null comment or contact is
     * written as a null string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(feedbackRating.name)
        writeString(comment)
        writeString(contact)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackErrorState> = FeedbackErrorStateCreator()
    }
}
