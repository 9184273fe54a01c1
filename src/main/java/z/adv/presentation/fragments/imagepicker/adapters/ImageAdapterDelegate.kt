/*
 * Adapter delegate that inflates image cells and passes them a callback that receives the clicked
 * adapter position.
 */
package z.adv.presentation.fragments.imagepicker.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.list.adapter.DelegateListAdapter
import app.ui.binding.ImageItemBinding

class ImageAdapterDelegate(
    private val onClick: (Int) -> Unit
) : DelegateListAdapter<ImagePickerItem.Image, ImagePickerItem, ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ImageViewHolder {
        val binding = ImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder reports only a position, and the owning adapter resolves it to an item.
        return ImageViewHolder(binding, onClick)
    }

    override fun matchesItem(item: ImagePickerItem) = item is ImagePickerItem.Image
}
