/*
 * Holds the mood picked on the feedback screen, or null before any pick. The same object serves as
 * both the view state and the saved state, since both conversions return itself.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.feedback

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.core.data.model.mood.Mood
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
data class FeedbackState(
    val feedbackRating: Mood? = null,
) : ViewState, SavedState<FeedbackState> {

    override fun toParcelable(): FeedbackState = this

    override fun toState(): FeedbackState = this

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Writes a 1 flag followed by the mood's enum name when a mood is set, otherwise only a 0
        // flag. FeedbackStateCreator reads these in the same order.
        feedbackRating?.let {
            writeInt(1)
            writeString(it.name)
        } ?: writeInt(0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackState> = FeedbackStateCreator()
    }
}
