/*
 * Specializes BaseButton with a fixed call-style icon, and parcels only its visibility, action and
 * title id.
 */
package app.poker.action

import android.os.Parcel
import android.os.Parcelable
import io.talvaria.app.R

data class CallButton(
        override val visible: Boolean,
        override val action: ButtonAction?,
        override val titleId: Int
) : BaseButton(visible, action, titleId, R.drawable.bg_button_call) {

    /**
     * Replaces the parent layout without calling super, so iconId is never written and the
     * constructor restores the fixed icon on read. Such a parcel must be read with this CREATOR,
     * since BaseButton.CREATOR would expect a trailing iconId.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (visible) 1 else 0);

        if (action == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(action.name)
        }

        out.writeInt(titleId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CallButton> = object : Parcelable.Creator<CallButton> {

            override fun createFromParcel(`in`: Parcel): CallButton {
                return CallButton(`in`.readInt() != 0,
                        if (`in`.readInt() == 0) null
                        else ButtonAction.valueOf(`in`.readString()),
                        `in`.readInt())
            }

            override fun newArray(size: Int): Array<CallButton?> {
                return arrayOfNulls(size)
            }

        }
    }

}
