/*
 * Holds the buttons to show, plus an optional raise and hint, and carries them across a Parcel.
 * Writer and reader share one order: the button count, each button, then a presence flag and body
 * for the raise, then the same for the hint.
 */
package app.poker.action

import android.os.Parcel
import android.os.Parcelable

class Buttons(
    val buttons: List<BaseButton>,
    val raise: Raise?,
    val hint: ButtonHint?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Buttons) return false
        if (buttons != other.buttons) return false
        if (raise != other.raise) return false
        if (hint != other.hint) return false
        return true
    }

    override fun hashCode(): Int {
        var result = buttons.hashCode()
        result = 31 * result + (raise?.hashCode() ?: 0)
        result = 31 * result + (hint?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Buttons(buttons=$buttons, raise=$raise, hint=$hint)"
    }

    /**
     * Parcelable
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        val size = buttons.size
        writeInt(size)
        // writeParcelable stores each button's class name ahead of its data, which lets the reader
        // pick the right subclass's creator.
        buttons.forEach { writeParcelable(it, flags) }
        // The 1 or 0 flag tells the reader whether raise fields follow; without it a null raise
        // would shift every later read.
        raise?.let {
            writeInt(1)
            raise.writeToParcel(parcel, flags)
        } ?: writeInt(0)
        hint?.let {
            writeInt(1)
            hint.writeToParcel(parcel, flags)
        } ?: writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Buttons> {

        override fun createFromParcel(parcel: Parcel): Buttons {
            // Items are typed nullable because readParcelable may return null, and the list is
            // then cast to non-null below.
            val list: MutableList<BaseButton?> = mutableListOf()
            repeat(parcel.readInt()) {
                list.add(parcel.readParcelable(Buttons::class.java.classLoader))
            }
            @Suppress("UNCHECKED_CAST")
            return Buttons(
                buttons = list as List<BaseButton>,
                raise = if (parcel.readInt() != 0) Raise.createFromParcel(parcel) else null,
                hint = if (parcel.readInt() != 0) ButtonHint.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Buttons?> = arrayOfNulls(size)
    }
}
