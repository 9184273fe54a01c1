/*
 * Holds the image picker's screen state: the photo URI chosen for capture, the grid items, which
 * start with just the camera tile, and bucket names.
 */
package app.adv.presentation.fragments.imagepicker

import android.net.Uri
import z.adv.presentation.core.mvvm.state.ViewState
import z.adv.presentation.fragments.imagepicker.adapters.ImagePickerItem

data class ImagePickerState(
    val currentPhotoUri: Uri? = null,
    val images: List<ImagePickerItem> = listOf(ImagePickerItem.CameraItem),
    val buckets: List<String> = emptyList()
) : ViewState {

    /**
     * Only currentPhotoUri is saved; images and buckets fall back to their defaults.
     */
    override fun toParcelable(): ImagePickerStateParcelable {
        return ImagePickerStateParcelable(
            currentPhotoUri = currentPhotoUri
        )
    }
}
