/*
 * Grid adapter that mixes the camera tile with image cells through two delegates. It turns a
 * clicked position back into an image URI before calling the caller's image handler.
 */
package z.adv.presentation.fragments.imagepicker.adapters

import android.net.Uri
import app.list.adapter.BaseDelegateAdapter
import app.list.adapter.ItemDiffCallback

class ImagePickerAdapter(onCameraClick: () -> Unit, onImageClick: (Uri) -> Unit) : BaseDelegateAdapter<ImagePickerItem>(object : ItemDiffCallback<ImagePickerItem>() {
    /**
     * The single camera tile always matches itself, images match by URI, and mixed types never
     * match.
     */
    override fun areEqual(oldItem: ImagePickerItem, newItem: ImagePickerItem): Boolean {
        return when {
            oldItem is ImagePickerItem.CameraItem && newItem is ImagePickerItem.CameraItem -> true
            oldItem is ImagePickerItem.Image && newItem is ImagePickerItem.Image -> oldItem.uri == newItem.uri
            else -> false
        }
    }
}) {

    init {
        addDelegate(delegatesManager, ImageAdapterDelegate { position ->
            val item = items[position]
            // The position may hold the camera tile, which has no URI, so the item is type-checked
            // first.
            if (item is ImagePickerItem.Image) {
                onImageClick(item.uri)
            }
        })
        addDelegate(delegatesManager, CameraAdapterDelegate(onCameraClick))
    }
}
