/*
 * Keeps the auth screen's state in a form Android can save to a Parcel and turns it back into an
 * AuthState. writeToParcel writes six booleans as ints, then the password error as a Serializable,
 * then a presence flag and the country code. The Parcel constructor reads them back in the same
 * order, so both must change together. toState copies each saved field into AuthState and passes a
 * fixed false for the one value not kept here.
 */
package z.adv.presentation.fragments.main.nativeauth.core

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.trainer.country.CountryCode
import app.logging.SecretMasker
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
data class AuthStateParcelable(
    val isOpenedFromAuthWay: Boolean = false,
    val isOpenedWithoutStart: Boolean = false,
    val isSignInEnabled: Boolean = false,
    val loginByPhone: Boolean = true,
    val showPhoneError: Boolean = false,
    val showEmailError: Boolean = false,
    val passwordError: Throwable? = null,
    val selectedCode: CountryCode? = null,
) : SavedState<AuthState> {

    /**
     * Reads in exactly the order writeToParcel writes. A flag of 0 means no country code follows,
     * so selectedCode stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readSerializable() as Throwable?,
        (if (parcel.readInt() == 0) null else CountryCode.CREATOR.createFromParcel(parcel))
    )

    /**
     * Only selectedCode is masked before the text can reach logs. The other fields print as they
     * are.
     */
    override fun toString() = "AuthStateParcelable(isOpenedFromAuthWay=$isOpenedFromAuthWay, isOpenedWithoutStart=$isOpenedWithoutStart, isSignInEnabled=$isSignInEnabled, loginByPhone=$loginByPhone, showPhoneError=$showPhoneError, showEmailError=$showEmailError, passwordError=$passwordError, selectedCode=${SecretMasker.mask(selectedCode.toString())})"

    /**
     * The seventh argument is always false because this class does not store that value.
     */
    override fun toState() = AuthState(
        isOpenedFromAuthWay,
        isOpenedWithoutStart,
        isSignInEnabled,
        loginByPhone,
        showPhoneError,
        showEmailError,
        false,
        passwordError,
        selectedCode
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isOpenedFromAuthWay) 1 else 0)
        dest.writeInt(if (isOpenedWithoutStart) 1 else 0)
        dest.writeInt(if (isSignInEnabled) 1 else 0)
        dest.writeInt(if (loginByPhone) 1 else 0)
        dest.writeInt(if (showPhoneError) 1 else 0)
        dest.writeInt(if (showEmailError) 1 else 0)
        dest.writeSerializable(passwordError)
        // Writes 1 followed by the code, or only 0 when it is null, which matches the flag check
        // in the constructor.
        selectedCode?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    /**
     * Android finds the static CREATOR field by name to rebuild instances from a Parcel.
     */
    @Suppress("unused")
    companion object CREATOR : Parcelable.Creator<AuthStateParcelable> {
        override fun createFromParcel(parcel: Parcel) = AuthStateParcelable(parcel)
        override fun newArray(size: Int) = arrayOfNulls<AuthStateParcelable>(size)
    }
}
