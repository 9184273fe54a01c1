/*
 * Parcelable value holding id, date and fuel, with equality, hashCode and toString written out
 * over all three fields. writeToParcel and CREATOR must stay in lockstep: fields are written and
 * read in the same order, a string and then two longs, and reordering either side would mix up the
 * values.
 */
package app.trainer.parcel

import android.os.Parcel
import android.os.Parcelable

class Withdrawal(
    val id: String,
    val date: Long,
    val fuel: Long,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Withdrawal) return false

        if (id != other.id) return false
        if (date != other.date) return false
        if (fuel != other.fuel) return false

        return true
    }

    /**
     * Folds each field in with the multiplier 31, so objects that are equal by equals give equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + fuel.hashCode()
        return result
    }

    override fun toString(): String = "Withdrawal(id=$id, date=$date, fuel=$fuel)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeLong(this.date)
        out.writeLong(this.fuel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Withdrawal> = object : Parcelable.Creator<Withdrawal> {
            override fun newArray(size: Int): Array<Withdrawal?> = arrayOfNulls(size)

            // readString can return null, and the non-null assertion then throws
            // NullPointerException instead of building a Withdrawal without an id.
            override fun createFromParcel(parcel: Parcel) =
                Withdrawal(
                    id = parcel.readString()!!,
                    date = parcel.readLong(),
                    fuel = parcel.readLong(),
                )
        }
    }
}
