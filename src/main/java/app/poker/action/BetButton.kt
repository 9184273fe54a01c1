/*
 * Describes the bet button, a BaseButton tied to the bet label and bet selector drawable, and
 * flattens it to and from an Android Parcel. writeToParcel and CREATOR must agree on field order:
 * a visibility int, a presence int, then the action name.
 */
package app.poker.action

import android.os.Parcel
import android.os.Parcelable

import io.talvaria.app.R

data class BetButton(val isVisible: Boolean, override val action: ButtonAction?) : BaseButton(isVisible,
    action,
    R.string.bet,
    R.drawable.selector_bet_button), Parcelable {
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

    override fun toString(): String = "BetButton(visible=$isVisible, action=$action)"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BetButton> {
            override fun createFromParcel(p: Parcel): BetButton {
                // Kotlin evaluates arguments left to right, in the same order they were written.
                // For example, the ints 1 and 1 followed by "Next" give a visible button with
                // action Next.
                return BetButton(p.readInt() != 0, if (p.readInt() == 0) null else ButtonAction.valueOf(p.readString()!!))
            }

            override fun newArray(size: Int): Array<BetButton?> {
                return arrayOfNulls(size)
            }
        }
    }
}
