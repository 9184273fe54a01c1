/*
 * Grid entries: a single camera tile, or an image identified by its URI.
 */
package z.adv.presentation.fragments.imagepicker.adapters

import android.net.Uri

sealed class ImagePickerItem {
    object CameraItem : ImagePickerItem()
    data class Image(val uri: Uri) : ImagePickerItem()
}
