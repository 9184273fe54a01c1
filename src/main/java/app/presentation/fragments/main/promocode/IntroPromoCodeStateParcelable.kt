/*
 * Saves the intro promo-code screen's flags and error in a Parcelable and rebuilds an
 * IntroPromoCodeState from them through toState. writeToParcel and createFromParcel must handle
 * the same fields in the same order. Enums are stored by name, and booleans are stored as 0 or 1
 * ints.
 */
package app.presentation.fragments.main.promocode

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
data class IntroPromoCodeStateParcelable(
    val action: PromoCodeAction = PromoCodeAction.APPLY,
    val actionEnabled: Boolean = false,
    val codeError: PromoCodeError? = null,
    val showNoPromoCode: Boolean = true,
    val showGetLaterHint: Boolean = true,
    val showSkip: Boolean = false
) : SavedState<IntroPromoCodeState> {

    override fun toState(): IntroPromoCodeState {
        return IntroPromoCodeState(
            action = action,
            actionEnabled = actionEnabled,
            codeError = codeError,
            showNoPromoCode = showNoPromoCode,
            showGetLaterHint = showGetLaterHint,
            showSkip = showSkip
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // On read, valueOf throws if the stored name no longer matches a PromoCodeAction constant.
        out.writeString(action.name)
        out.writeInt(if (actionEnabled) 1 else 0)
        // A null error writes only a 0 marker. A non-null error writes 1 and then its name, so the
        // reader knows whether a string follows.
        if (codeError == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(codeError.name)
        }
        out.writeInt(if (showNoPromoCode) 1 else 0)
        out.writeInt(if (showGetLaterHint) 1 else 0)
        out.writeInt(if (showSkip) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntroPromoCodeStateParcelable> = ParcelCreator()

        private class ParcelCreator : Parcelable.Creator<IntroPromoCodeStateParcelable> {

            override fun newArray(size: Int): Array<IntroPromoCodeStateParcelable?> =
                arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): IntroPromoCodeStateParcelable {
                // Reads follow the write order exactly. If the error marker is 0, no string is
                // read, so the next int is showNoPromoCode.
                return IntroPromoCodeStateParcelable(
                    action = PromoCodeAction.valueOf(parcel.readString()!!),
                    actionEnabled = parcel.readInt() != 0,
                    codeError = if (parcel.readInt() == 0) null else PromoCodeError.valueOf(parcel.readString()!!),
                    showNoPromoCode = parcel.readInt() != 0,
                    showGetLaterHint = parcel.readInt() != 0,
                    showSkip = parcel.readInt() != 0,
                )
            }
        }
    }
}
