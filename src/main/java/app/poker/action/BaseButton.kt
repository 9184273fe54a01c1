/*
 * Holds a button's visibility, optional action, title resource and icon resource, and flattens
 * them into a Parcel. CREATOR rebuilds a plain BaseButton by reading the fields back in the order
 * writeToParcel wrote them.
 */
package app.poker.action

import android.os.Parcel
import android.os.Parcelable

open class BaseButton(
        open val visible: Boolean,
        open val action: ButtonAction?,
        open val titleId: Int,
        val iconId: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (visible) 1 else 0);

        // Copied to a local because an open property cannot be smart-cast after the null check.
        val action = this.action
        if (action == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(action.name)
        }

        out.writeInt(titleId)

        out.writeInt(iconId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BaseButton> = object : Parcelable.Creator<BaseButton> {

            override fun createFromParcel(`in`: Parcel): BaseButton {
                // Arguments are evaluated left to right, which matches the write order; valueOf
                // throws if the stored action name matches no constant.
                return BaseButton(`in`.readInt() != 0,
                        if (`in`.readInt() == 0) null
                        else ButtonAction.valueOf(`in`.readString()),
                        `in`.readInt(),
                        `in`.readInt())
            }

            override fun newArray(size: Int): Array<BaseButton?> {
                return arrayOfNulls(size)
            }

        }
    }
}
