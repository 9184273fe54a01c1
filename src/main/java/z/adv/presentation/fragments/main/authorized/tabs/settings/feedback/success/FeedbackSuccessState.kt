/*
 * Holds the rating the user picked and is used both as the screen's view state and as its saved
 * form. It writes only the Mood's enum name to a Parcel, and FeedbackSuccessStateCreator reads it
 * back.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.success

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.core.data.model.mood.Mood
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
data class FeedbackSuccessState(
    val feedbackRating: Mood
) : ViewState, SavedState<FeedbackSuccessState> {
    override fun toParcelable(): FeedbackSuccessState = this
    override fun toState(): FeedbackSuccessState = this

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Because the enum name is stored, renaming a Mood constant stops older saved state from
        // being restored.
        parcel.writeString(feedbackRating.name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackSuccessState> = FeedbackSuccessStateCreator()
    }
}
