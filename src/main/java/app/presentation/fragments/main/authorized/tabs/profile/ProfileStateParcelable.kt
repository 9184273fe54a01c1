/*
 * Saved state for the profile screen that holds no data. Restoring it always yields a fresh
 * default ProfileState, and parcelling it writes and reads one integer around the single shared
 * object.
 */
package app.presentation.fragments.main.authorized.tabs.profile

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
object ProfileStateParcelable : SavedState<ProfileState> {

    override fun toState() = ProfileState()

    override fun describeContents() = 0

    /**
     * The written 1 carries no meaning; createFromParcel reads it back so the parcel position
     * stays matched.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ProfileStateParcelable> =
        object : Parcelable.Creator<ProfileStateParcelable> {
            override fun createFromParcel(parcel: Parcel): ProfileStateParcelable {
                return ProfileStateParcelable.apply {
                    parcel.readInt()
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<ProfileStateParcelable?>(size)
        }
}
