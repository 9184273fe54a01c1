/*
 * View holder for the camera tile. Both its preview and placeholder containers call the same
 * callback. Clicks are ignored while the holder is animating or no longer has an adapter position.
 */
package z.adv.presentation.fragments.imagepicker.adapters

import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.BaseViewHolder
import app.ui.binding.CameraItemBinding
import app.ui.extensions.preventDoubleClick

class CameraViewHolder(
    val binding: CameraItemBinding,
    onClick: () -> Unit
) : BaseViewHolder<ImagePickerItem.CameraItem>(binding.root) {
    init {
        binding.previewContainer.setOnClickListener {
            it.preventDoubleClick(1000)
            // NO_POSITION means the holder has been removed from the adapter, so the click no
            // longer matches an item.
            if (!animating && adapterPosition != RecyclerView.NO_POSITION) {
                onClick()
            }
        }
        binding.placeholderContainer.setOnClickListener {
            it.preventDoubleClick(1000)
            if (!animating && adapterPosition != RecyclerView.NO_POSITION) {
                onClick()
            }
        }
    }

    /**
     * CameraItem carries no data, so there is nothing to bind.
     */
    override fun bind(item: ImagePickerItem.CameraItem) {

    }

    companion object
}
