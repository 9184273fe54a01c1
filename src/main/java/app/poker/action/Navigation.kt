/*
 * Carries optional close, previous and next actions plus a hint-visibility flag. Each action is
 * parcelled as a 0/1 presence int followed by its enum name when present.
 */
package app.poker.action

import android.os.Parcel
import android.os.Parcelable

data class Navigation(
        val closeAction: ButtonAction?,
        val prevAction: ButtonAction?,
        val nextAction: ButtonAction?,
        val showHints: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, with only a previous action set and showHints true, this writes the ints 0 and
     * 1, then the action name, then the ints 0 and 1.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (closeAction == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(closeAction.name)
        }

        if (prevAction == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(prevAction.name)
        }

        if (nextAction == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(nextAction.name)
        }

        out.writeInt(if (showHints) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Navigation> = object : Parcelable.Creator<Navigation> {

            override fun createFromParcel(`in`: Parcel): Navigation {
                // Arguments are evaluated in order, matching the write order; valueOf throws
                // IllegalArgumentException if a stored name matches no ButtonAction constant.
                return Navigation(
                        if (`in`.readInt() == 0) null else ButtonAction.valueOf(`in`.readString()),
                        if (`in`.readInt() == 0) null else ButtonAction.valueOf(`in`.readString()),
                        if (`in`.readInt() == 0) null else ButtonAction.valueOf(`in`.readString()),
                        `in`.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Navigation?> {
                return arrayOfNulls(size)
            }

        }
    }
}
