/*
 * Shows one changelog heading by writing its title string into the inflated title layout.
 */
package z.adv.presentation.fragments.main.bottomchangelog.list

import app.ui.binding.ChangelogTitleBinding
import app.list.adapter.BaseViewHolder

class TitleViewHolder(
        private val binding: ChangelogTitleBinding
) : BaseViewHolder<BottomChangelogItem.Title>(binding.root) {

    /**
     * Called again for each reused holder, so it always overwrites the previous title.
     */
    override fun bind(item: BottomChangelogItem.Title) {
        binding.title.text = item.title
    }
}
