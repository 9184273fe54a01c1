/*
 * An immutable Parcelable description of a dialog: a title string resource, an optional subtitle,
 * up to two optional button labels and an optional tutorial number. writeToParcel writes the title
 * id, then a 0/1 flag for each nullable field, followed by that field's own parcel data when the
 * flag is 1. CREATOR reads the fields back in the same sequence. Reordering one side without the
 * other shifts every later read.
 */
package app.poker.action

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class Dialog(
        @StringRes val titleId: Int,
        val subtitle: Text?,
        val firstButton: ButtonLabel?,
        val secondButton: ButtonLabel?,
        val numberOfTutorial: Int? = null
) : Parcelable {

    /**
     * For example, Dialog(title, null, label, null, 3) writes title, 0, 1, the label's fields, 0,
     * 1 and 3, which is seven ints plus whatever ButtonLabel writes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(titleId)
        // Each nullable value is preceded by a 0/1 presence flag
        if (subtitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subtitle.writeToParcel(parcel, flags)
        }
        if (firstButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            firstButton.writeToParcel(parcel, flags)
        }
        if (secondButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            secondButton.writeToParcel(parcel, flags)
        }
        if (numberOfTutorial == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numberOfTutorial)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Dialog> {
            // Constructor arguments are evaluated left to right, so each flag is read immediately
            // before the value it guards, exactly mirroring writeToParcel.
            override fun createFromParcel(parcel: Parcel) = Dialog(
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else Text.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ButtonLabel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ButtonLabel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<Dialog?> = arrayOfNulls(size)
        }
    }
}

/** The slide files build a tutorial's closing dialog under this name. */
typealias Completion = Dialog
/**
 * Another name for Dialog, so it shares the same fields and the same parcel layout.
 */
typealias StepFooter = Dialog
