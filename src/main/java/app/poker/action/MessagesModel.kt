/*
 * A Parcelable bundle of the texts shown around a hand: two required string resources for win
 * text, an optional general message, an optional user message and optional messages for four
 * player seats. Every optional field defaults to null, so callers name only the messages they
 * need. writeToParcel writes the two ids first, then a 0/1 flag for each of the six Text fields,
 * followed by that Text's own data when the flag is 1. CREATOR reads the fields back in the same
 * order.
 */
package app.poker.action

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class MessagesModel(
        @StringRes val topWinTextId: Int,
        @StringRes val winTextId: Int,
        val message: Text? = null,
        val userMessage: Text? = null,

        /**
         * Player messages
         */
        val player1Message: Text? = null,
        val player2Message: Text? = null,
        val player3Message: Text? = null,
        val player4Message: Text? = null
) : Parcelable {

    override fun toString(): String {
        return "MessagesModel(topWinTextId=$topWinTextId, winTextId=$winTextId, message=$message" +
                ", userMessage=$userMessage, player1Message=$player1Message, player2Message=$player2Message" +
                ", player3Message=$player3Message, player4Message=$player4Message)"
    }

    /**
     * The order here is message, userMessage, then player1 to player4. It must match the argument
     * order in createFromParcel. If every optional message is null, the parcel holds exactly eight
     * ints: the two ids followed by six zeros.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(topWinTextId)
        parcel.writeInt(winTextId)
        // Each nullable message is preceded by a 0/1 presence flag
        if (message == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Serialization of the message body is delegated to Text, so its format is whatever
            // Text.writeToParcel and Text.CREATOR agree on.
            message.writeToParcel(parcel, flags)
        }
        if (userMessage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userMessage.writeToParcel(parcel, flags)
        }
        if (player1Message == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            player1Message.writeToParcel(parcel, flags)
        }
        if (player2Message == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            player2Message.writeToParcel(parcel, flags)
        }
        if (player3Message == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            player3Message.writeToParcel(parcel, flags)
        }
        if (player4Message == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            player4Message.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessagesModel> {
            // The first two reads are the ids. Each remaining pair is a flag read followed by an
            // optional Text, evaluated left to right so the reads stay aligned with the writes.
            override fun createFromParcel(parcel: Parcel) = MessagesModel(
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else Text.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Text.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Text.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Text.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Text.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Text.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<MessagesModel?> = arrayOfNulls(size)
        }
    }
}
