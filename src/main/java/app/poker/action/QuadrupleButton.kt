/*
 * Describes the 4x raise button, a BaseButton with the raise-4x label and raise background. It is
 * parcelled as a visibility int, an action presence int and, only when an action is present, the
 * action's enum name.
 */
package app.poker.action

import android.os.Parcel
import android.os.Parcelable

import io.talvaria.app.R

data class QuadrupleButton(val isVisible: Boolean, override val action: ButtonAction?) : BaseButton(isVisible, action,
    R.string.raise_4x,
    R.drawable.bg_button_raise), Parcelable {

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

    override fun toString(): String = "QuadrupleButton(visible=$isVisible, action=$action)"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuadrupleButton> {
            override fun createFromParcel(p: Parcel): QuadrupleButton {
                // ButtonAction.valueOf throws IllegalArgumentException when the stored name
                // matches no constant, so renaming a ButtonAction breaks reading parcels that hold
                // the old name.
                return QuadrupleButton(p.readInt() != 0, if (p.readInt() == 0) null else ButtonAction.valueOf(p.readString()!!))
            }

            override fun newArray(size: Int): Array<QuadrupleButton?> {
                return arrayOfNulls(size)
            }
        }
    }
}
