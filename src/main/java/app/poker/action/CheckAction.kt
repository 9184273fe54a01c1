/*
 * A Parcelable button model that always passes the fold label and fold background to BaseButton,
 * together with its visibility and an optional ButtonAction. Equality and hashing use only
 * isVisible and action. writeToParcel writes the visibility before the action, and CREATOR must
 * read them back in that same order.
 */
package app.poker.action

import android.os.Parcel
import android.os.Parcelable
import io.talvaria.app.R

class CheckAction(val isVisible: Boolean,
                  override val action: ButtonAction?)
    : BaseButton(
        isVisible,
        action,
        R.string.fold,
        R.drawable.bg_button_fold
), Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckAction) return false

        if (isVisible != other.isVisible) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        // This follows the usual 31-multiplier scheme, so a visible button with a null action
        // hashes to 31 * 1 + 0 = 31.
        var result = if (isVisible) 1 else 0
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FoldButton(visible=$isVisible, action=$action)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isVisible) 1 else 0)
        // Action is stored by enum name behind a 0/1 presence flag
        if (action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(action.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckAction> {
            override fun createFromParcel(parcel: Parcel): CheckAction {
                // Arguments are evaluated left to right, so the visibility int is read first and
                // the presence flag second. The !! relies on a string always following a flag of
                // 1, and valueOf throws if that name is not a ButtonAction constant.
                return CheckAction(
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else ButtonAction.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<CheckAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/** The fold button (see toString) is built under this name by the slide files. */
typealias FoldButton = CheckAction
