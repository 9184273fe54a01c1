/*
 * Binds one tutorial row by setting its title text and forwards clicks to the adapter as
 * positions.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.tutorial.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TutorialItemBinding2
import app.poker.action.TutorialItem
import app.list.adapter.BaseViewHolder

class TutorialViewHolder(
    private val binding: TutorialItemBinding2,
    private val onClicked: (Int) -> Unit
) : BaseViewHolder<TutorialItem>(binding.root) {

    init {
        // Clicks are ignored while animating or when the holder has no adapter position.
        binding.root.setOnClickListener {
            if (!animating) {
                // The position can be NO_POSITION while the item is being removed or the adapter
                // has a pending update.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onClicked(position)
                }
            }
        }
    }

    override fun bind(item: TutorialItem) {
        // textResId is passed as a string resource id, so the item has to carry a valid resource.
        binding.title.setText(item.textResId)
    }
}
