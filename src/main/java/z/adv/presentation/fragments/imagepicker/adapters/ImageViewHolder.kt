/*
 * View holder for one image cell. It loads the image with Glide and reports clicks by adapter
 * position.
 */
package z.adv.presentation.fragments.imagepicker.adapters

import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.BaseViewHolder
import app.ui.binding.ImageItemBinding
import com.bumptech.glide.Glide

class ImageViewHolder(
    private val binding: ImageItemBinding,
    onClick: (Int) -> Unit
) : BaseViewHolder<ImagePickerItem.Image>(binding.root) {
    init {
        binding.root.setOnClickListener {
            if (!animating) {
                // The position is read when the click happens, not when the holder is bound, so it
                // follows later list changes.
                adapterPosition.let { position ->
                    if (position != RecyclerView.NO_POSITION) {
                        onClick(position)
                    }
                }
            }
        }
    }

    /**
     * A preview at 20% of the target size is shown first, and the full image is decoded at the
     * view's current width and height.
     */
    override fun bind(item: ImagePickerItem.Image) {
        Glide.with(binding.image)
            .load(item.uri)
            .thumbnail(0.2f)
            .override(binding.image.width, binding.image.height)
            .into(binding.image)
    }
}
