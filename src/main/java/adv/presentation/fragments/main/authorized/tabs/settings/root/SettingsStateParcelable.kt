/*
 * Saved-state form of SettingsState, as a singleton with no fields. Restoring it always gives a
 * default SettingsState. Parceling writes one int, which createFromParcel reads back and discards
 * so the parcel position stays aligned, and then the same object is returned.
 */
package adv.presentation.fragments.main.authorized.tabs.settings.root

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
object SettingsStateParcelable : SavedState<SettingsState> {
    override fun toState(): SettingsState {
        return SettingsState()
    }

    override fun describeContents(): Int {
        return 0
    }

    // The object carries no data; a single marker value is written instead.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SettingsStateParcelable> =
            object : Parcelable.Creator<SettingsStateParcelable> {
                override fun createFromParcel(parcel: Parcel): SettingsStateParcelable {
                    parcel.readInt()
                    return SettingsStateParcelable
                }

                override fun newArray(size: Int): Array<SettingsStateParcelable?> {
                    return arrayOfNulls(size)
                }
            }
}
