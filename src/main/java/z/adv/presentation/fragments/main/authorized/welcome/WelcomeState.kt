/*
 * A single stateless object serves as both view state and saved state. Both conversions return the
 * same instance. Parceling writes one placeholder int, which the creator reads back and discards,
 * so restoring always yields the singleton.
 */
package z.adv.presentation.fragments.main.authorized.welcome

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
object WelcomeState : ViewState, SavedState<WelcomeState> {

    override fun toParcelable(): WelcomeState = this

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The value is never used; only the matching readInt in createFromParcel depends on it.
        out.writeInt(1)
    }

    override fun toState(): WelcomeState = this

    private class WelcomeStateCreator : Parcelable.Creator<WelcomeState> {
        override fun newArray(size: Int): Array<out WelcomeState?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): WelcomeState {
            parcel.readInt()
            return WelcomeState
        }
    }

    @JvmField
    val CREATOR: Parcelable.Creator<WelcomeState> = WelcomeStateCreator()
}
