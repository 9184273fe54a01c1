/*
 * Holds a snapshot of the confirm-code screen state that can travel through an Android Parcel and
 * be turned back into a ConfirmCodeState with toState. writeToParcel and the nested creator must
 * handle fields in exactly the same order, because a Parcel carries no field names. Nullable
 * objects are preceded by an int flag, enums travel as their names, and booleans as 1 or 0. Every
 * construction, including a restore from a Parcel, first runs the validator.
 */
package app.presentation.fragments.main.nativeauth.confirmcode

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.logging.SecretMasker
import app.trainer.country.CountryCode
import app.session.model.auth.credentials.UserLogin
import app.session.model.auth.credentials.UserSecret
import app.session.model.auth.credentials.VerificationPurpose
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
data class ConfirmCodeStateParcelable(
    val userId: String,
    val userLogin: UserLogin,
    val codeType: VerificationPurpose,
    val countryCode: CountryCode? = null,
    val phoneWithoutCode: String = "",
    val userSecretPassword: UserSecret.UserSecretPassword? = null,
    val triesCount: Int = 3,
    val resendCount: Int = 0,
    val timerTicksSec: Long = 0,
    val timerStartMs: Long = 0,
    val isConfirmEnabled: Boolean = false,
    val confirmType: ConfirmType = ConfirmType.Continue,
    val codeError: CodeError? = null,
    val forceCodeResend: Boolean = false
) : SavedState<ConfirmCodeState> {

    /**
     * Copies every field one to one, so a field added here must also be added to the state, to
     * writeToParcel and to the creator.
     */
    override fun toState(): ConfirmCodeState {
        return ConfirmCodeState(
            userId = userId,
            userLogin = userLogin,
            codeType = codeType,
            countryCode = countryCode,
            phoneWithoutCode = phoneWithoutCode,
            userSecretPassword = userSecretPassword,
            triesCount = triesCount,
            resendCount = resendCount,
            timerTicksSec = timerTicksSec,
            timerStartMs = timerStartMs,
            isConfirmEnabled = isConfirmEnabled,
            confirmType = confirmType,
            codeError = codeError,
            forceCodeResend = forceCodeResend
        )
    }

    /**
     * Passes codeType and userSecretPassword to ConfirmCodeValidator on every construction,
     * including objects rebuilt by createFromParcel.
     */
    init {
        ConfirmCodeValidator.validate(codeType, userSecretPassword)
    }

    // Identifiers and phone data are masked before being printed
    override fun toString(): String {
        return "ConfirmCodeStateParcelable(userId='${SecretMasker.mask(userId)}', userLogin=$userLogin" +
            ", codeType=$codeType, countryCode=${SecretMasker.mask(countryCode.toString())}" +
            ", phoneWithoutCode='${SecretMasker.mask(phoneWithoutCode)}', userSecretPassword=" +
            "$userSecretPassword, triesCount=$triesCount, resendCount=$resendCount" +
            ", timerTicksSec=$timerTicksSec, timerStartMs=$timerStartMs, isConfirmEnabled=" +
            "$isConfirmEnabled, confirmType=$confirmType, codeError=$codeError, forceCodeResend=" +
            "$forceCodeResend)"
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(userId)
        writeParcelable(userLogin, flags)
        // The enum is stored by its name, so renaming a VerificationPurpose constant makes valueOf
        // fail when an older parcel is read.
        writeString(codeType.name)
        // Presence flag: a null country code writes only 0; otherwise 1 is written, followed by
        // the country code's own fields, which the creator reads back with CountryCode.CREATOR.
        if (countryCode == null) {
            writeInt(0)
        } else {
            writeInt(1)
            countryCode.writeToParcel(this, flags)
        }
        writeString(phoneWithoutCode)
        if (userSecretPassword == null) {
            writeInt(0)
        } else {
            writeInt(1)
            userSecretPassword.writeToParcel(this, flags)
        }
        writeInt(triesCount)
        writeInt(resendCount)
        writeLong(timerTicksSec)
        writeLong(timerStartMs)
        // Booleans are written as 1 or 0 and read back as readInt() != 0.
        writeInt(if (isConfirmEnabled) 1 else 0)
        writeString(confirmType.name)
        // codeError may be null, and writeParcelable and readParcelable handle null themselves, so
        // no flag int is written here.
        writeParcelable(codeError, flags)
        writeInt(if (forceCodeResend) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmCodeStateParcelable> = ConfirmCodeStateCreator()

        class ConfirmCodeStateCreator : Parcelable.Creator<ConfirmCodeStateParcelable> {

            override fun newArray(size: Int) = arrayOfNulls<ConfirmCodeStateParcelable?>(size)

            // Reads values in the order writeToParcel wrote them; each readString()!! throws
            // NullPointerException if a required string came back null.
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                ConfirmCodeStateParcelable(
                    userId = readString()!!,
                    userLogin = readParcelable(ConfirmCodeStateParcelable::class.java.classLoader)!!,
                    codeType = VerificationPurpose.valueOf(readString()!!),
                    countryCode = if (readInt() == 0) {
                        // Flag 0 means no country code was written, so the next value read is
                        // phoneWithoutCode.
                        null
                    } else {
                        CountryCode.CREATOR.createFromParcel(this)
                    },
                    phoneWithoutCode = readString()!!,
                    userSecretPassword = if (readInt() != 0) {
                        UserSecret.UserSecretPassword(readString()!!)
                    } else {
                        null
                    },
                    triesCount = readInt(),
                    resendCount = readInt(),
                    timerTicksSec = readLong(),
                    timerStartMs = readLong(),
                    isConfirmEnabled = readInt() != 0,
                    confirmType = ConfirmType.valueOf(readString()!!),
                    codeError = readParcelable(ConfirmCodeStateParcelable::class.java.classLoader),
                    forceCodeResend = readInt() != 0
                )
            }
        }
    }
}
