package app.poker.action

import android.os.Parcel
import android.os.Parcelable
import io.talvaria.app.R

/**
 * The all-in button of a tutorial slide. Like the other fixed buttons it parcels only its
 * visibility and the optional action.
 */
data class AllInCondition(
        val exist: Boolean,
        override val action: ButtonAction?
) : BaseButton(exist, action, R.string.all_in, R.drawable.bg_button_raise) {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (exist) 1 else 0)
        if (action == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(action.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllInCondition> = object : Parcelable.Creator<AllInCondition> {
            override fun createFromParcel(`in`: Parcel) = AllInCondition(`in`.readInt() != 0,
                    if (`in`.readInt() == 0) null else ButtonAction.valueOf(`in`.readString()!!))

            override fun newArray(size: Int): Array<AllInCondition?> = arrayOfNulls(size)
        }
    }
}
