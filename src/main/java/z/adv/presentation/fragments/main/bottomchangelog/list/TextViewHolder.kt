/*
 * Shows one plain text changelog row by copying its string into the inflated layout.
 */
package z.adv.presentation.fragments.main.bottomchangelog.list

import app.ui.binding.ChangelogItemBinding2
import app.list.adapter.BaseViewHolder

class TextViewHolder(
        private val binding: ChangelogItemBinding2
) : BaseViewHolder<BottomChangelogItem.Text>(binding.root) {

    /**
     * Called again for each reused holder, so it always overwrites the previous text.
     */
    override fun bind(item: BottomChangelogItem.Text) {
        binding.text.text = item.text
    }
}
