/*
 * Shows one contact row with an icon and title and can flash its background. Row taps and
 * copy-button taps report the current adapter position to their callbacks. Taps are ignored while
 * animating or when the holder has no position. The copy listener is set only if the layout
 * contains that view. Payload binds either start the animation or fall back to a full bind.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.root.tutorialitem

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ContactItemBinding
import app.auth.directions.data.model.contact.Contact
import app.list.adapter.AnimatedItem
import app.list.adapter.BaseViewHolder
import app.ui.extensions.chainBackgroundColors
import io.talvaria.app.R
import z.adv.presentation.fragments.main.authorized.tabs.support.faq.animation.AnimatePayload

class TutorialItemViewHolder(
    private val binding: ContactItemBinding,
    private val onSelected: (Int) -> Unit,
    private val onCopyClick: (Int) -> Unit,
    private val onItemsAnimated: () -> Unit,
) : BaseViewHolder<AnimatedItem<Contact>>(binding.root) {

    init {
        binding.root.setOnClickListener { onRowClick(it) }
        binding.root.findViewById<View>(R.id.copy)?.setOnClickListener { onCopyClicked(it) }
    }

    private fun onRowClick(@Suppress("UNUSED_PARAMETER") view: View) {
        if (animating) return
        // NO_POSITION is returned when the holder is no longer tied to an adapter item, so such
        // taps are dropped.
        adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onSelected)
    }

    private fun onCopyClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        if (animating) return
        adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onCopyClick)
    }

    private fun animateBackground() {
        binding.root.chainBackgroundColors(
            4,
            color1 = R.color.item_background,
            color2 = R.color.design_palette_secondary_down_1,
            onEnd = { onItemsAnimated() },
        )
    }

    override fun bindWithPayloads(item: AnimatedItem<Contact>, payloads: List<Any>) {
        // An empty payload list gives null and so a full bind. An AnimatePayload with animate
        // false does nothing and leaves the row's current content in place.
        when (val first = payloads.firstOrNull()) {
            is AnimatePayload -> if (first.animate) animateBackground()
            else -> bind(item)
        }
    }

    override fun bind(item: AnimatedItem<Contact>) {
        binding.icon.setImageResource(item.item.iconRes)
        binding.title.setText(item.item.name)
        if (item.animate) animateBackground()
    }

    companion object {
    }
}
