/*
 * Bundles an optional overlay, hint and button set into one Parcelable. Each part is written as a
 * 0/1 presence int followed, when the int is 1, by that part's own fields inline. createFromParcel
 * reads them back in the same order: overlay, hint, buttons.
 */
package app.poker.action

import android.os.Parcel
import android.os.Parcelable

data class Front(
        val overlay: Overlay?,
        val hint: Hint?,
        val buttons: Buttons?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (overlay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            overlay.writeToParcel(out, flags)
        }

        if (hint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            hint.writeToParcel(out, flags)
        }

        if (buttons == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            buttons.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Front> = object : Parcelable.Creator<Front> {

            override fun createFromParcel(`in`: Parcel): Front {
                // Each nested CREATOR reads straight from the shared parcel, so it must consume
                // exactly what its writeToParcel produced, or every later field is misread.
                return Front(
                        if (`in`.readInt() == 0) null else Overlay.CREATOR.createFromParcel(`in`),
                        if (`in`.readInt() == 0) null else Hint.CREATOR.createFromParcel(`in`),
                        if (`in`.readInt() == 0) null else Buttons.CREATOR.createFromParcel(`in`))
            }

            override fun newArray(size: Int): Array<Front?> {
                return arrayOfNulls(size)
            }

        }
    }

}
