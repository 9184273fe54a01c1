/*
 * A button built on BaseButton with the check label and selector drawable fixed. It keeps its own
 * visibility and action, which alone decide equality, hash and parcel contents.
 */
package app.poker.action

import android.os.Parcel
import android.os.Parcelable
import io.talvaria.app.R

class CheckButton(
    visible: Boolean,
    action: ButtonAction?
) : BaseButton(visible, action, R.string.check, R.drawable.selector_check_button) {

    val isVisible: Boolean = visible

    override val action: ButtonAction? = action

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckButton) return false
        if (isVisible != other.isVisible) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        // Equality and hash use only visibility and action. For example, a visible button with no
        // action hashes to 31*1+0 = 31, and a ThreefoldButton with the same values never equals
        // it.
        var result = if (isVisible) 1 else 0
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CheckButton(visible=$isVisible, action=$action)"
    }

    /**
     * Parcelable
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(if (isVisible) 1 else 0)
        // The action is written as its enum name behind a 1/0 flag, and the creator reads both
        // back in that order.
        action?.let {
            writeInt(1)
            writeString(it.name)
        } ?: writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<CheckButton> {

        override fun createFromParcel(parcel: Parcel): CheckButton {
            // A renamed ButtonAction constant makes valueOf throw on parcels that hold the old
            // name.
            return CheckButton(
                visible = parcel.readInt() != 0,
                action = if (parcel.readInt() != 0) ButtonAction.valueOf(parcel.readString()!!) else null
            )
        }

        override fun newArray(size: Int): Array<CheckButton?> = arrayOfNulls(size)
    }
}
