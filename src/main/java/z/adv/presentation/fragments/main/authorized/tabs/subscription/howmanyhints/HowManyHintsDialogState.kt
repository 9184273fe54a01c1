/*
 * Holds the HintsInfo shown in the how-many-hints dialog and serves as both its view state and its
 * saved, parcelable form. Because toParcelable and toState return the same instance, saving and
 * restoring need no conversion. Parceling is passed entirely to HintsInfo, so writeToParcel and
 * the creator must use its format in step.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.howmanyhints

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.realmoney.payment.HintsInfo
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
data class HowManyHintsDialogState(val hintInfo: HintsInfo) : ViewState, SavedState<HowManyHintsDialogState> {

    override fun toParcelable(): HowManyHintsDialogState = this

    override fun toState(): HowManyHintsDialogState = this

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        hintInfo.writeToParcel(out, flags)
    }

    private class StateCreator : Parcelable.Creator<HowManyHintsDialogState> {
        override fun newArray(size: Int): Array<HowManyHintsDialogState?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): HowManyHintsDialogState {
            return HowManyHintsDialogState(HintsInfo.CREATOR.createFromParcel(parcel))
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HowManyHintsDialogState> =
            StateCreator()
    }
}
