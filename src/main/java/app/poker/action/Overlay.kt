/*
 * Describes an overlay as an optional hint Text, a menu flag, an icon drawable resource, a
 * HighlightMode and an extra end-margin flag. It carries these across a Parcel field by field in
 * one fixed order.
 */
package app.poker.action

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

class Overlay(
    val hint: Text?,
    val showMenu: Boolean,
    @DrawableRes val icon: Int,
    val direction: HighlightMode,
    val additionalEndMargin: Boolean = false
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Overlay) return false
        if (hint != other.hint) return false
        if (showMenu != other.showMenu) return false
        if (icon != other.icon) return false
        if (direction != other.direction) return false
        if (additionalEndMargin != other.additionalEndMargin) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hint?.hashCode() ?: 0
        result = 31 * result + (if (showMenu) 1 else 0)
        result = 31 * result + icon
        result = 31 * result + direction.hashCode()
        result = 31 * result + (if (additionalEndMargin) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "Overlay(hint=$hint, showMenu=$showMenu, icon=$icon, direction=$direction, " +
                "additionalEndMargin=$additionalEndMargin)"
    }

    /**
     * Parcelable
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 1/0 flag comes before the hint so the reader knows whether Text fields follow before
        // showMenu.
        hint?.let {
            parcel.writeInt(1)
            hint.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (showMenu) 1 else 0)
        parcel.writeInt(icon)
        // The direction is written as its enum name, and createFromParcel rebuilds it with
        // HighlightMode.valueOf, which throws if the name matches no constant.
        parcel.writeString(direction.name)
        parcel.writeInt(if (additionalEndMargin) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Overlay> {

        /**
         * Reads in write order: flag and hint, showMenu, icon, direction name, then the end-margin
         * flag. additionalEndMargin is read explicitly even though the constructor defaults it to
         * false.
         */
        override fun createFromParcel(parcel: Parcel): Overlay {
            return Overlay(
                hint = if (parcel.readInt() != 0) Text.createFromParcel(parcel) else null,
                showMenu = parcel.readInt() != 0,
                icon = parcel.readInt(),
                direction = HighlightMode.valueOf(parcel.readString()!!),
                additionalEndMargin = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Overlay?> = arrayOfNulls(size)
    }
}
