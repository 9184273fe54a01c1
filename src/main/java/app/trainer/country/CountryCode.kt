/*
 * Describes one selectable country for phone entry and passes it between Android components as a
 * Parcelable. The constructor derives digitCount from the id and the mask. So only the six stored
 * fields travel through the parcel, and createFromParcel rebuilds the object through that same
 * constructor. The shared empty instance stands for no selection.
 */
package app.trainer.country

import android.os.Parcel
import android.os.Parcelable

class CountryCode : Parcelable {
    val countryId: Int
    val countryCode: String
    val countryName: String
    val phoneMask: String
    val flagRes: Int
    val digitCount: Int
    val enabled: Boolean

    constructor (
        countryId: Int,
        countryCode: String,
        countryName: String,
        flagRes: Int,
        phoneMask: String,
        enabled: Boolean
    ) {
        this.countryId = countryId
        this.countryCode = countryCode
        this.countryName = countryName
        this.flagRes = flagRes
        this.phoneMask = phoneMask
        // Counts the characters of countryId plus each 'X' in the mask; for example, id 44 with
        // mask "XXXX XXXXXX" gives 2 + 10 = 12.
        this.digitCount =  countryId.toString().length  + phoneMask.count { it == 'X' }
        this.enabled = enabled
    }

    /** True for [empty]: no country picked. */
    fun isEmpty(): Boolean = countryId == 0 && countryCode.isEmpty()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the reads in createFromParcel; enabled is stored as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(countryId)
        out.writeString(countryCode)
        out.writeString(countryName)
        out.writeInt(flagRes)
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
            flagRes = 0,
            phoneMask = "",
            enabled = false
        )
    }
}
