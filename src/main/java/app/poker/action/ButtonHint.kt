/*
 * Pairs an optional hint Text with a button id and parcels them as a 0/1 presence int, then the
 * Text's own fields inline, then the id.
 */
package app.poker.action

import android.os.Parcel
import android.os.Parcelable

data class ButtonHint(
        val hint: Text?,
        val buttonId: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (hint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            hint.writeToParcel(out, flags);
        }

        out.writeInt(buttonId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ButtonHint> = object : Parcelable.Creator<ButtonHint> {

            override fun createFromParcel(`in`: Parcel): ButtonHint {
                // Text.CREATOR is called directly because the Text was written inline with no
                // header, so it must consume exactly what Text.writeToParcel wrote before buttonId
                // is read.
                return ButtonHint(if (`in`.readInt() == 0) null else Text.CREATOR.createFromParcel(`in`),
                        `in`.readInt())
            }

            override fun newArray(size: Int): Array<ButtonHint?> {
                return arrayOfNulls(size)
            }

        }
    }

}
