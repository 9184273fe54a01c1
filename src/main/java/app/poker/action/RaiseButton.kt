/*
 * Describes the raise button, a BaseButton with the raise label and raise selector drawable.
 * writeToParcel and CREATOR share one layout: a visibility int (1 or 0), an action presence int,
 * then the action name only when present.
 */
package app.poker.action

import android.os.Parcel
import android.os.Parcelable

import io.talvaria.app.R

data class RaiseButton(
    val isVisible: Boolean,
    override val action: ButtonAction?,
) : BaseButton(isVisible, action, R.string.raise, R.drawable.selector_raise_button), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isVisible) 1 else 0)
        // presence flag followed by the action name
        if (action == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(action.name)
        }
    }

    override fun toString(): String = "RaiseButton(visible=$isVisible, action=$action)"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RaiseButton> {
            override fun createFromParcel(p: Parcel): RaiseButton {
                // A visible button with a null action writes 1 then 0 and no string, so reading
                // gives true and null without ever calling readString.
                return RaiseButton(p.readInt() != 0, if (p.readInt() == 0) null else ButtonAction.valueOf(p.readString()!!))
            }

            override fun newArray(size: Int): Array<RaiseButton?> {
                return arrayOfNulls(size)
            }
        }
    }
}
