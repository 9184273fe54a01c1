/*
 * Stateless saved form of the language screen. Restoring always yields an empty
 * SelectedLanguagesState, so the language list is not carried across a save and restore.
 */
package app.presentation.fragments.languages

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
object SelectedLanguagesStateParcelable : SavedState<SelectedLanguagesState> {
    override fun toState(): SelectedLanguagesState = SelectedLanguagesState()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes one int, which createFromParcel reads and discards before returning the same
        // singleton, keeping reads and writes balanced.
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SelectedLanguagesStateParcelable?> =
        object :
            Parcelable.Creator<SelectedLanguagesStateParcelable?> {
            override fun createFromParcel(parcel: Parcel): SelectedLanguagesStateParcelable? {
                parcel.readInt()
                return SelectedLanguagesStateParcelable
            }

            override fun newArray(size: Int): Array<SelectedLanguagesStateParcelable?> =
                arrayOfNulls(size)
        }
}
