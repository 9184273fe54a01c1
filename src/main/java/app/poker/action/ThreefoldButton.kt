/*
 * A button built on BaseButton with the raise_3x label and raise background fixed. It keeps its
 * own visibility and action, which alone decide equality, hash and parcel contents.
 */
package app.poker.action

import android.os.Parcel
import android.os.Parcelable
import io.talvaria.app.R

class ThreefoldButton(
    visible: Boolean,
    action: ButtonAction?
) : BaseButton(visible, action, R.string.raise_3x, R.drawable.bg_button_raise) {

    val isVisible: Boolean = visible

    override val action: ButtonAction? = action

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another ThreefoldButton can be equal, so a CheckButton with the same visibility and
        // action never matches.
        if (other !is ThreefoldButton) return false
        if (isVisible != other.isVisible) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        var result = if (isVisible) 1 else 0
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ThreefoldButton(visible=$isVisible, action=$action)"
    }

    /**
     * Parcelable
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // The parcel holds visibility as 1/0, then an action-present flag, then the action's enum
        // name, and the creator reads them back in that order.
        writeInt(if (isVisible) 1 else 0)
        action?.let {
            writeInt(1)
            writeString(it.name)
        } ?: writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<ThreefoldButton> {

        override fun createFromParcel(parcel: Parcel): ThreefoldButton {
            // If a stored name no longer matches a ButtonAction constant, valueOf throws.
            return ThreefoldButton(
                visible = parcel.readInt() != 0,
                action = if (parcel.readInt() != 0) ButtonAction.valueOf(parcel.readString()!!) else null
            )
        }

        override fun newArray(size: Int): Array<ThreefoldButton?> = arrayOfNulls(size)
    }
}
