/*
 * Saves the farm sign-in screen's two flags into a parcel and rebuilds the screen state from it.
 * writeToParcel stores each Boolean as the int 1 or 0, and the creator reads them back in the same
 * order. toState then turns the restored flags into a FarmAuthState.
 */
package app.presentation.fragments.main.farmauth

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
data class FarmAuthStateParcelable(
    val showErrors: Boolean = false,
    val isSignInEnabled: Boolean = false
) : SavedState<FarmAuthState>, Parcelable {

    /**
     * Only these two flags are restored; every other FarmAuthState field takes its constructor
     * default.
     */
    override fun toState(): FarmAuthState = FarmAuthState(showErrors, isSignInEnabled)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order (showErrors, then isSignInEnabled) must match the read order in
        // createFromParcel, or the flags swap.
        out.writeInt(if (showErrors) 1 else 0)
        out.writeInt(if (isSignInEnabled) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FarmAuthStateParcelable> = StateCreator()

        private class StateCreator : Parcelable.Creator<FarmAuthStateParcelable> {
            override fun newArray(size: Int): Array<FarmAuthStateParcelable?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): FarmAuthStateParcelable {
                // Any nonzero int reads back as true.
                return FarmAuthStateParcelable(
                    showErrors = (parcel.readInt() != 0),
                    isSignInEnabled = (parcel.readInt() != 0)
                )
            }
        }
    }
}
