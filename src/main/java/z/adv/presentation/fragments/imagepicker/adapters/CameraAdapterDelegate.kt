/*
 * Adapter delegate that inflates the camera tile and hands it the camera click callback.
 */
package z.adv.presentation.fragments.imagepicker.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.list.adapter.DelegateListAdapter
import app.ui.binding.CameraItemBinding

class CameraAdapterDelegate(
    private val onClick: () -> Unit
) : DelegateListAdapter<ImagePickerItem.CameraItem, ImagePickerItem, CameraViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): CameraViewHolder {
        val binding = CameraItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CameraViewHolder(binding, onClick)
    }

    /**
     * Chosen for the CameraItem object only; Image items go to the image delegate.
     */
    override fun matchesItem(item: ImagePickerItem) = item is ImagePickerItem.CameraItem
}
