/*
 * Holds the resource ids and optional Text for a hint, and writes them to a Parcel. CREATOR reads
 * the values back in the order writeToParcel wrote them: title id, title background, hint presence
 * flag, Text body, icon, font id.
 */
package app.poker.action

import android.os.Parcel
import android.os.Parcelable

data class Hint(val titleId: Int, val titleBackground: Int, val hint: Text?, val icon: Int, val customFontId: Int) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(titleId)
        dest.writeInt(titleBackground)
        // presence flag followed by the hint itself
        if (hint == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Text.CREATOR must read back exactly what this writes, or icon and customFontId will
            // be read from the wrong place.
            hint.writeToParcel(dest, flags)
        }
        dest.writeInt(icon)
        dest.writeInt(customFontId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Hint> {
            override fun createFromParcel(source: Parcel): Hint {
                return Hint(source.readInt(),
                    source.readInt(),
                    if (source.readInt() == 0) null else Text.CREATOR.createFromParcel(source),
                    source.readInt(),
                    source.readInt())
            }

            override fun newArray(size: Int): Array<Hint?> {
                return arrayOfNulls(size)
            }
        }
    }
}
