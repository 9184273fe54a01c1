package app.poker.action

import android.os.Parcel
import android.os.Parcelable

/**
 * One tutorial slide. buildTutorials numbers the slides: id is the slide's index, joinIndex the
 * next slide's, seatIndex the previous one's; nextStep is the follow-up shown after the
 * timeout. Parcel layout: the three ints, then each nullable part behind a 0/1 presence flag, in
 * declaration order.
 */
data class Tutorial(
        val id: Int = 0,
        val joinIndex: Int = 0,
        val seatIndex: Int = 0,
        val messages: MessagesModel? = null,
        val overlay: OverlayItem? = null,
        val front: Front? = null,
        val navigation: Navigation? = null,
        val footer: Dialog? = null,
        val nextStep: Tutorial? = null,
        val dialog: Dialog? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(joinIndex)
        parcel.writeInt(seatIndex)
        listOf(messages, overlay, front, navigation, footer, nextStep, dialog).forEach {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Tutorial> {
            override fun createFromParcel(parcel: Parcel): Tutorial = Tutorial(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else MessagesModel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else OverlayItem.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Front.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Navigation.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Dialog.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Dialog.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<Tutorial?> = arrayOfNulls(size)
        }
    }
}

/** The slide files build slides under these names. */
typealias Step = Tutorial
typealias TutorialStep = Tutorial
