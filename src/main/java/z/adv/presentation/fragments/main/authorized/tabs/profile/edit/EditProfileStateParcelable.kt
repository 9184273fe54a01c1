/*
 * Saved state for the edit screen that keeps no fields: restoring always yields a default
 * EditProfileState. The parcel holds one int, which createFromParcel reads and discards so that
 * writing and reading stay symmetric.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.edit

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
object EditProfileStateParcelable : SavedState<EditProfileState> {

    override fun toState(): EditProfileState {
        return EditProfileState()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @Suppress("unused", "CreatorNotInCompanionObject")
    @JvmField
    val CREATOR = object : Parcelable.Creator<EditProfileStateParcelable> {
        override fun createFromParcel(source: Parcel): EditProfileStateParcelable {
            source.readInt()
            return EditProfileStateParcelable
        }

        override fun newArray(size: Int): Array<EditProfileStateParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
