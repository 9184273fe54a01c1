package app.trainer.country

import android.os.Parcel
import android.os.Parcelable

class CountryCode : Parcelable {
    val countryId: Int
    val countryCode: String
    val countryName: String
    val phoneMask: String
    val dialCode: Int
    val digitCount: Int
    val enabled: Boolean

    constructor (
        countryId: Int,
        countryCode: String,
        countryName: String,
        dialCode: Int,
        phoneMask: String,
        enabled: Boolean
    ) {
        this.countryId = countryId
        this.countryCode = countryCode
        this.countryName = countryName
        this.dialCode = dialCode
        this.phoneMask = phoneMask
        this.digitCount =  countryId.toString().length  + phoneMask.count { it == 'X' }
        this.enabled = enabled
    }

    /** True for [empty]: no country picked. */
    fun isEmpty(): Boolean = countryId == 0 && countryCode.isEmpty()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(countryId)
        out.writeString(countryCode)
        out.writeString(countryName)
        out.writeInt(dialCode)
        out.writeString(phoneMask)
        out.writeInt(if (enabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CountryCode> {
        override fun createFromParcel(parcel: Parcel): CountryCode {
            return CountryCode(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CountryCode?> {
            return arrayOfNulls(size)
        }

        val empty = CountryCode(
            countryId = 0,
            countryCode = "",
            countryName = "",
            dialCode = 0,
            phoneMask = "",
            enabled = false
        )
    }
}
