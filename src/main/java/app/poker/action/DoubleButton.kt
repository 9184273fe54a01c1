/*
 * Specializes BaseButton as a raise button whose title and icon are both fixed, so only its
 * visibility and action travel through the Parcel.
 */
package app.poker.action

import android.os.Parcel
import android.os.Parcelable
import io.talvaria.app.R

data class DoubleButton(
        override val visible: Boolean,
        override val action: ButtonAction?
) : BaseButton(visible, action, R.string.raise_2x, R.drawable.bg_button_raise) {

    /**
     * Writes a 0/1 visibility int, then 0 for no action or 1 followed by the action's enum name;
     * the title and icon come back from the constructor.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (visible) 1 else 0);

        if (action == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(action.name)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DoubleButton> = object : Parcelable.Creator<DoubleButton> {

            override fun createFromParcel(`in`: Parcel): DoubleButton {
                return DoubleButton(`in`.readInt() != 0,
                        if (`in`.readInt() == 0) null
                        else ButtonAction.valueOf(`in`.readString()))
            }

            override fun newArray(size: Int): Array<DoubleButton?> {
                return arrayOfNulls(size)
            }

        }
    }

}
