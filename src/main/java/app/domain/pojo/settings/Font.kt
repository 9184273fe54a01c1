/*
 * Holds a hint font's size and weight code and maps the weight code to a Roboto font resource. It
 * is sent through a Parcel as two ints, size then bold.
 */
package app.domain.pojo.settings

import android.os.Parcel
import android.os.Parcelable
import io.talvaria.app.R

data class Font(val size: Int, val bold: Int) : Parcelable {
    // Roboto variant for the weight value; unknown values fall back to black
    val fontResource
        get() = when (bold) {
            0 -> R.font.roboto_black
            1 -> R.font.roboto_light
            2 -> R.font.roboto_regular
            else -> R.font.roboto_black
        }

    companion object {
        val default = Font(
            size = 20,
            bold = 2
        )
        ;

        /**
         * Keeps sizes from 14 to 26 inclusive; any other size, such as 30 or 0, becomes 20.
         */
        fun sanitizeSize(size: Int) =
            when (size) {
                in 14..26 -> size
                else -> 20
            }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Font> {
            // Reads size then bold, the same order writeToParcel writes them.
            override fun createFromParcel(parcel: Parcel) =
                Font(parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<Font?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(size)
        out.writeInt(bold)
    }
}
