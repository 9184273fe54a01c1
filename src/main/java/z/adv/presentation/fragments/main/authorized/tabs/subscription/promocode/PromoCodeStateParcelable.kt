/*
 * Saves the promo code screen state into a Parcel as a SavedState and rebuilds a PromoCodeState
 * from it with toState. Only isApplyEnabled and codeError are stored. showProgress is never
 * written, so a restored state takes PromoCodeState's default for it.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.promocode

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
data class PromoCodeStateParcelable(
    val isApplyEnabled: Boolean = false,
    val codeError: CodeError? = null
) : SavedState<PromoCodeState> {

    override fun toState() = PromoCodeState(
        isApplyEnabled = isApplyEnabled,
        codeError = codeError
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel layout, read back in the same order by createFromParcel: an int for
        // isApplyEnabled, then an int presence flag, then the enum name only when an error is
        // present. For example, true with CodeExpired writes 1, 1, "CodeExpired", and false with
        // no error writes 0, 0.
        out.writeInt(if (isApplyEnabled) 1 else 0)
        if (codeError == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(codeError.name)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PromoCodeStateParcelable> {
        override fun createFromParcel(parcel: Parcel): PromoCodeStateParcelable = PromoCodeStateParcelable(
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) {
                null
            } else {
                // valueOf throws if the stored name no longer matches any CodeError constant.
                CodeError.valueOf(parcel.readString()!!)
            }
        )
        override fun newArray(size: Int): Array<PromoCodeStateParcelable?> = arrayOfNulls(size)
    }
}
