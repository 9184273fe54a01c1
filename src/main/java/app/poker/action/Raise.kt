/*
 * Pairs a background id with an integer raise value and parcels them as two ints, backgroundId
 * first. As a data class, its equality and hash come from both fields.
 */
package app.poker.action

import android.os.Parcel
import android.os.Parcelable

data class Raise(val backgroundId: Int, val value: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(backgroundId)
        parcel.writeInt(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Raise> {
        override fun createFromParcel(parcel: Parcel): Raise {
            return Raise(
                backgroundId = parcel.readInt(),
                value = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Raise?> = arrayOfNulls(size)
    }
}
