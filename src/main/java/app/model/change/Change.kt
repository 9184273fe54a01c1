/*
 * Holds one change entry with a title and its description both as raw text and pre-split lines,
 * and can travel between Android components through a Parcel.
 */
package app.model.change

import android.os.Parcel
import android.os.Parcelable

data class Change(
    val id: Int,
    val title: String,
    val rawDescription: String,
    val splitDescription: List<String>
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in declaration order, and createFromParcel reads them back in the same
     * order, so both must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(rawDescription)
        out.writeStringList(splitDescription)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Change> = object : Parcelable.Creator<Change> {
            override fun createFromParcel(parcel: Parcel): Change {
                return Change(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<Change?> {
                return arrayOfNulls(size)
            }
        }

        private val EMPTY = Change(0, "", "", listOf())
        /**
         * Returns one shared instance, not a new object on each call.
         */
        fun empty() = EMPTY
    }
}
