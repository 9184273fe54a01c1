/*
 * Holds the saveable part of the new-password screen state, turns it back into NewPasswordState
 * and writes and reads it through a Parcel. writeToParcel and createFromParcel must handle the
 * same six fields in the same order: login, phone, password, save flag, error, then selected code.
 * showProgress is not stored, so a restored state starts with it false. toString masks the phone,
 * password and selected code.
 */
package z.adv.presentation.fragments.main.nativeauth.newpassword

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.trainer.country.CountryCode
import app.session.model.auth.credentials.UserLogin
import app.logging.mask
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
data class NewPasswordStateParcelable(
    val userLogin: UserLogin,
    val phoneWithoutCode: String = "",
    val password: String = "",
    val isSaveEnabled: Boolean = false,
    val passwordError: Throwable? = null,
    val selectedCode: CountryCode = CountryCode.empty
) : SavedState<NewPasswordState> {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<NewPasswordStateParcelable> =
            object : Parcelable.Creator<NewPasswordStateParcelable> {
                override fun createFromParcel(parcel: Parcel) = NewPasswordStateParcelable(
                    parcel.readParcelable(NewPasswordStateParcelable::class.java.classLoader),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readSerializable() as Throwable?,
                    CountryCode.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int): Array<NewPasswordStateParcelable?> =
                    arrayOfNulls(size)
            }
    }

    // Sensitive values are masked
    override fun toString(): String {
        return "NewPasswordStateParcelable(" +
                "userLogin=$userLogin, " +
                "phoneWithoutCode='${phoneWithoutCode.mask()}', " +
                "password='${password.mask()}', " +
                "isSaveEnabled=$isSaveEnabled, " +
                "passwordError=$passwordError, " +
                "selectedCode=${selectedCode.toString().mask()})"
    }

    override fun toState() = NewPasswordState(
        userLogin = userLogin,
        phoneWithoutCode = phoneWithoutCode,
        password = password,
        isSaveEnabled = isSaveEnabled,
        passwordError = passwordError,
        showProgress = false,
        selectedCode = selectedCode
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) =
        out.run {
            // writeParcelable stores the class name too, which is why the reader supplies this
            // class's class loader.
            writeParcelable(userLogin, flags)
            writeString(phoneWithoutCode)
            writeString(password)
            writeInt(if (isSaveEnabled) 1 else 0)
            writeSerializable(passwordError)
            selectedCode.writeToParcel(out, flags)
        }
}
