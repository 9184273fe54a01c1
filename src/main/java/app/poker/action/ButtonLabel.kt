package app.poker.action

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

/**
 * A labelled dialog button: its text and the action it sends. Parcel layout: textId, an action
 * presence flag, then the action name when present.
 */
data class ButtonLabel(
        @StringRes val textId: Int,
        val action: ButtonAction?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(textId)
        if (action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(action.name)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ButtonLabel> {
            override fun createFromParcel(parcel: Parcel) = ButtonLabel(
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else ButtonAction.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<ButtonLabel?> = arrayOfNulls(size)
        }
    }
}
