/*
 * Saves the picker's single state field, the pending camera photo Uri, as a Parcelable so it
 * survives saved-state restoration, and converts it back into ImagePickerState through toState.
 * writeToParcel and the creator must read and write the same single field in the same order.
 */
package app.adv.presentation.fragments.imagepicker

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
data class ImagePickerStateParcelable(
    val currentPhotoUri: Uri? = null
) : SavedState<ImagePickerState>, Parcelable {
    override fun toState(): ImagePickerState = ImagePickerState(currentPhotoUri)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(currentPhotoUri, flags)
    }

    private class StateCreator : Parcelable.Creator<ImagePickerStateParcelable> {
        override fun newArray(size: Int) = arrayOfNulls<ImagePickerStateParcelable>(size)
        /**
         * Reads the Uri with this class's loader; a null Uri that was written comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) = ImagePickerStateParcelable(
            parcel.readParcelable(ImagePickerStateParcelable::class.java.classLoader)
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImagePickerStateParcelable> = StateCreator()
    }
}
