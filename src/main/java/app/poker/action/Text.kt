/*
 * Describes styled text: a full string resource with its font, a list of extra string resource ids
 * with their own font, and a size in sp. All of it is carried across a Parcel in one fixed field
 * order.
 */
package app.poker.action

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.FontRes
import androidx.annotation.StringRes

class Text(
    @StringRes val fullTextId: Int,
    @FontRes val fullFontId: Int,
    val customTextIds: List<Int>,
    @FontRes val customFontId: Int,
    val fontSizeSp: Float
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Text) return false
        if (fullTextId != other.fullTextId) return false
        if (fullFontId != other.fullFontId) return false
        if (customTextIds != other.customTextIds) return false
        if (customFontId != other.customFontId) return false
        // The size is compared with compareTo, so two NaN sizes count as equal, in step with
        // Float.hashCode below.
        if (fontSizeSp.compareTo(other.fontSizeSp) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = fullTextId
        result = 31 * result + fullFontId
        result = 31 * result + customTextIds.hashCode()
        result = 31 * result + customFontId
        result = 31 * result + fontSizeSp.hashCode()
        return result
    }

    override fun toString(): String {
        return "Text(fullTextId=$fullTextId, fullFontId=$fullFontId, customTextIds=$customTextIds, " +
                "customFontId=$customFontId, fontSizeSp=$fontSizeSp)"
    }

    /**
     * Parcelable
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fullTextId)
        parcel.writeInt(fullFontId)
        // The list is written with its length first: ids [7, 9] are written as 2, 7, 9, and an
        // empty list writes just 0.
        val size = customTextIds.size
        parcel.writeInt(size)
        customTextIds.forEach { parcel.writeInt(it) }
        parcel.writeInt(customFontId)
        parcel.writeFloat(fontSizeSp)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Text> {

        override fun createFromParcel(parcel: Parcel): Text {
            // Fields are read in the exact order writeToParcel wrote them, and any mismatch shifts
            // every later value.
            return Text(
                fullTextId = parcel.readInt(),
                fullFontId = parcel.readInt(),
                customTextIds = mutableListOf<Int>().apply {
                    // The count read first bounds the loop, then each id is read in stored order,
                    // rebuilding the list written by writeToParcel.
                    repeat(parcel.readInt()) { add(parcel.readInt()) }
                },
                customFontId = parcel.readInt(),
                fontSizeSp = parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<Text?> = arrayOfNulls(size)
    }
}
