/*
 * Screen state naming the connected app by package name, display name and icon string. The same
 * object serves as both live view state and saved state. It is parcelled by hand, so writeToParcel
 * and CREATOR must agree on field order.
 */
package z.adv.presentation.fragments.main.authorized.bottomconnected

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
data class BottomConnectedState(
    val packageName: String,
    val name: String,
    val icon: String
) : ViewState, SavedState<BottomConnectedState> {

    override fun toState(): BottomConnectedState = this

    override fun toParcelable(): BottomConnectedState = this

    override fun describeContents(): Int = 0

    /**
     * This order is the read order in createFromParcel; adding a field means changing both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(packageName)
        out.writeString(name)
        out.writeString(icon)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BottomConnectedState> =
            object : Parcelable.Creator<BottomConnectedState> {

                override fun newArray(size: Int): Array<BottomConnectedState?> =
                    arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel): BottomConnectedState {
                    // Each !! throws on a null string, which a writer of these non-null fields
                    // never produces.
                    return BottomConnectedState(
                        packageName = parcel.readString()!!,
                        name = parcel.readString()!!,
                        icon = parcel.readString()!!
                    )
                }
            }
    }
}
