/*
 * Saved-state form of AvatarState that keeps only the image URI and turns it back into a state
 * through toState. Parceling writes that single URI and reads it back with this class's loader.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.edit.avatar

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
data class AvatarStateParcelable(
    val imageUri: Uri
): SavedState<AvatarState>, Parcelable {
    override fun toState(): AvatarState {
        // Only imageUri is restored; every other AvatarState field takes its default.
        return AvatarState(imageUri = imageUri)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel must read exactly this one value, in this order.
        out.writeParcelable(imageUri, flags)
    }

    /**
     * Naming the companion CREATOR gives the static CREATOR field that Android's Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<AvatarStateParcelable> {
        override fun createFromParcel(parcel: Parcel): AvatarStateParcelable {
            return AvatarStateParcelable(
                imageUri = parcel.readParcelable<Uri>(
                    /* loader = */ AvatarStateParcelable::class.java.classLoader
                )!!
            )
        }

        override fun newArray(size: Int): Array<AvatarStateParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
