/*
 * Keeps the tutorial being shown, the screens to open after it and after its questions, and an
 * optional app id. The class is its own Parcelable saved state. writeToParcel and CREATOR must
 * handle the fields in the same order.
 */
package app.presentation.fragments.main.authorized.tutorial

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.poker.action.Tutorial
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
data class TutorialState(
    val tutorial: Tutorial,
    val screenAfterTutorial: TutorialScreen,
    val screenAfterQuestions: TutorialScreen = TutorialScreen.SUPPORT,
    val appId: String? = null
) : ViewState, SavedState<TutorialState> {

    /**
     * Both conversions return this same instance, since the state already implements Parcelable.
     */
    override fun toParcelable() = this
    override fun toState() = this

    override fun describeContents() = 0
    /**
     * Writes the tutorial first, then both screens by enum name, then appId. Renaming a
     * TutorialScreen constant would make earlier saved parcels fail to restore.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        tutorial.writeToParcel(out, flags)
        out.writeString(screenAfterTutorial.name)
        out.writeString(screenAfterQuestions.name)
        out.writeString(appId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TutorialState> = object : Parcelable.Creator<TutorialState> {

            override fun newArray(size: Int) = arrayOfNulls<TutorialState>(size)

            // Reads in write order. valueOf throws on an unknown screen name and !! throws on a
            // null one, while appId may come back null.
            override fun createFromParcel(parcel: Parcel) = TutorialState(
                Tutorial.CREATOR.createFromParcel(parcel),
                TutorialScreen.valueOf(parcel.readString()!!),
                TutorialScreen.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }
    }
}
