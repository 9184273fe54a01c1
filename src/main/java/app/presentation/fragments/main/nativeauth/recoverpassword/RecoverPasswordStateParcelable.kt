/*
 * Saved-state form of RecoverPasswordState that writes itself to a Parcel and is rebuilt by
 * CREATOR reading the same values in the same order. toState turns it back into a screen state,
 * leaving progress and contacts at their defaults. toString masks the country code as the screen
 * state does.
 */
package app.presentation.fragments.main.nativeauth.recoverpassword

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.trainer.country.CountryCode
import app.logging.mask
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
data class RecoverPasswordStateParcelable(
    val isRecoverEnabled: Boolean = false,
    val recoverByPhone: Boolean = true,
    val showPhoneError: Boolean = false,
    val showEmailError: Boolean = false,
    val selectedCode: CountryCode? = null
) : SavedState<RecoverPasswordState> {

    override fun toString() = "RecoverPasswordStateParcelable(" +
            "isRecoverEnabled=$isRecoverEnabled, recoverByPhone=$recoverByPhone, " +
            "showPhoneError=$showPhoneError, showEmailError=$showEmailError, " +
            "selectedCode=${selectedCode.toString().mask()})"

    /**
     * Fields absent here take RecoverPasswordState defaults: showProgress false, contacts empty.
     */
    override fun toState() =
        RecoverPasswordState(
            isRecoverEnabled = isRecoverEnabled,
            recoverByPhone = recoverByPhone,
            showPhoneError = showPhoneError,
            showEmailError = showEmailError,
            selectedCode = selectedCode
        )

    /**
     * Returns zero, so no special contents are reported for this parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans go out as 1 or 0; the reader treats any nonzero value as true.
        out.writeInt(if (isRecoverEnabled) 1 else 0)
        out.writeInt(if (recoverByPhone) 1 else 0)
        out.writeInt(if (showPhoneError) 1 else 0)
        out.writeInt(if (showEmailError) 1 else 0)
        // A leading flag marks whether a country code follows
        if (selectedCode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The code writes its own fields after the flag, so its format must match what
            // CountryCode.CREATOR reads back.
            selectedCode.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecoverPasswordStateParcelable> {
            // Reads must mirror writeToParcel exactly: four booleans, then the flag, then a
            // CountryCode only when the flag is nonzero. For example, recoverByPhone true with no
            // code is the ints 0, 1, 0, 0, 0.
            override fun createFromParcel(parcel: Parcel) =
                RecoverPasswordStateParcelable(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else CountryCode.CREATOR.createFromParcel(parcel)
                )

            // Returns an array of the given size with every slot null.
            override fun newArray(size: Int) = arrayOfNulls<RecoverPasswordStateParcelable>(size)
        }
    }
}
