/*
 * Binds one FAQ row: the question, the HTML answer, the selection icons, and a description height
 * taken from a text layout measured at the item width. A full bind sets every field, while a
 * FaqPayload rebinds only the icons. Clicks on the icon, title or arrow report the adapter
 * position unless the holder is animating or the position is -1.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.faq.adapter

import android.text.Layout
import android.text.StaticLayout
import android.widget.ImageView
import app.ui.binding.FaqItemBinding
import app.session.model.auth.faq.Faq
import app.alert.model.SelectableItem
import app.list.adapter.BaseViewHolder
import app.ui.extensions.setHtmlText
import io.talvaria.app.R
import z.adv.presentation.fragments.main.authorized.tabs.support.faq.animation.FaqPayload

class FaqViewHolder(
    val binding: FaqItemBinding,
    private val width: Int,
    private val onSelected: (Int) -> Unit
) : BaseViewHolder<SelectableItem<Faq>>(binding.root) {

    /**
     * The lookup is nullable, so the arrow is only touched through safe calls.
     */
    private val arrow = binding.root.findViewById<ImageView>(R.id.arrow)
    val heightCalculator = HeightCalculator()

    init {
        // A position of -1 means the holder is not bound to a row, so the click is dropped.
        binding.icon.setOnClickListener { if (!animating) adapterPosition.takeIf { it != -1 }?.let(onSelected) }
        binding.title.setOnClickListener { if (!animating) adapterPosition.takeIf { it != -1 }?.let(onSelected) }
        arrow?.setOnClickListener { if (!animating) adapterPosition.takeIf { it != -1 }?.let(onSelected) }
    }

    private fun bindSelection(item: SelectableItem<Faq>): Unit = with(binding) {
        icon.setImageResource(if (item.selected) R.drawable.ic_faq_selected else R.drawable.ic_faq)
        arrow?.setImageResource(if (item.selected) R.drawable.ic_arrow_down2 else R.drawable.ic_arrow_right2)
    }

    override fun bind(item: SelectableItem<Faq>) {
        val faq = item.item
        bindSelection(item)
        binding.title.text = faq.question
        binding.description.setHtmlText(faq.answer)
        updateDescriptionHeight(item.selected)
    }

    /**
     * Only the first payload is checked; anything else, including an empty list, leads to a full
     * bind.
     */
    override fun bindWithPayloads(item: SelectableItem<Faq>, payloads: List<Any>) =
        when (payloads.firstOrNull()) {
            is FaqPayload -> bindSelection(item)
            else -> bind(item)
        }

    fun updateDescriptionHeight(expanded: Boolean) =
        binding.description.setHeight(heightCalculator.heightFor(expanded))

    inner class HeightCalculator {
        var currentHeight = 0
            private set

        fun measure() = measureHeight()

        // Expanded rows are remeasured on every call; collapsed rows use currentHeight, which
        // stays 0 because nothing here assigns it.
        fun heightFor(expanded: Boolean) = if (expanded) measure() else currentHeight

        // Height of the description text laid out at the item width minus its horizontal padding
        private fun measureHeight(): Int {
            val textView = binding.description
            val horizontalPadding = textView.context.resources.getDimensionPixelSize(
                R.dimen.item_faq_horizontal_padding
            )
            return StaticLayout(
                textView.text,
                textView.paint,
                width - horizontalPadding,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                true
            ).height
        }
    }
}
