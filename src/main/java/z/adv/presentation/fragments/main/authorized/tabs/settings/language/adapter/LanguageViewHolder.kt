/*
 * Binds one language row and reports taps by adapter position. A tap is dropped while the holder
 * is animating. It is also dropped when the position is NO_POSITION, which RecyclerView returns
 * for a holder that has no current item position.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.language.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.alert.model.SelectableItem
import app.domain.pojo.settings.Language
import app.list.adapter.BaseViewHolder
import app.ui.binding.LanguageItemBinding

class LanguageViewHolder(
        private val binding: LanguageItemBinding,
        private val onClicked: (index: Int) -> Unit
) : BaseViewHolder<SelectableItem<Language>>(binding.root) {
    init {
        binding.root.setOnClickListener(this::handleClick)
    }

    private fun handleClick(view: View) {
        if (!animating) {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onClicked(position)
            }
        }
    }

    /**
     * The checkbox shows whether the item is selected, and the language title and name fill the
     * two text lines.
     */
    override fun bind(item: SelectableItem<Language>) {
        binding.checkBox.isChecked = item.selected
        binding.title.text = item.item.title
        binding.subtitle.text = item.item.name
    }
}
