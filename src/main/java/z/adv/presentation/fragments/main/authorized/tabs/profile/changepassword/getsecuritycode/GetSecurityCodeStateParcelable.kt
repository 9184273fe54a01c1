/*
 * Keeps the get-security-code screen's state in saved form: the user login and the phone number
 * without its country code. toState rebuilds the live state, and the Parcelable members write and
 * read both fields by hand, so the write order and the read order must match.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.getsecuritycode

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.session.model.auth.credentials.UserLogin
import app.logging.SecretMasker
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
data class GetSecurityCodeStateParcelable(
    val userLogin: UserLogin,
    val phoneWithoutCode: String = "",
) : SavedState<GetSecurityCodeState>, Parcelable {

    override fun toState() = GetSecurityCodeState(
        userLogin = userLogin,
        phoneWithoutCode = phoneWithoutCode
    )

    /**
     * The phone is passed through SecretMasker, so logging this object does not print it as
     * entered.
     */
    override fun toString() = "GetSecurityCodeStateParcelable(" +
            "userLogin=$userLogin" +
            ", phoneWithoutCode='${SecretMasker.mask(phoneWithoutCode)}'" +
            ")"

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeParcelable(userLogin, flags)
        writeString(phoneWithoutCode)
    }

    companion object CREATOR : Parcelable.Creator<GetSecurityCodeStateParcelable> {

        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                // Reads in write order, and !! throws if either value was stored as null.
                GetSecurityCodeStateParcelable(
                    userLogin = readParcelable(GetSecurityCodeStateParcelable::class.java.classLoader)!!,
                    phoneWithoutCode = readString()!!
                )
            }

        override fun newArray(size: Int) = arrayOfNulls<GetSecurityCodeStateParcelable?>(size)
    }

}
