/*
 * Writes and restores a tutorial slide through a Parcel. Each nested part parcels itself after its
 * flag, and the reader must consume fields in exactly the order writeToParcel wrote them.
 */
package app.poker.action

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

/**
 * The slide picture of a tutorial step with what is drawn over it. Parcel layout: background,
 * then overlay, hint and buttons, each behind a 0/1 presence flag.
 */
data class OverlayItem(
        @DrawableRes val background: Int,
        val overlay: Overlay? = null,
        val hint: Hint? = null,
        val buttons: Buttons? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(background)
        // Nested parts are written without any type tag, so reading must use the matching CREATOR
        // directly.
        if (overlay == null) parcel.writeInt(0) else { parcel.writeInt(1); overlay.writeToParcel(parcel, flags) }
        if (hint == null) parcel.writeInt(0) else { parcel.writeInt(1); hint.writeToParcel(parcel, flags) }
        if (buttons == null) parcel.writeInt(0) else { parcel.writeInt(1); buttons.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OverlayItem> {
            // Kotlin evaluates these arguments left to right, so each flag is read just before the
            // part it guards.
            override fun createFromParcel(parcel: Parcel) = OverlayItem(
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else Overlay.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Hint.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Buttons.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<OverlayItem?> = arrayOfNulls(size)
        }
    }
}
