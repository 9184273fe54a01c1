/*
 * Shows an Empty item's message in the row, looking the string resource id up through the view's
 * context each time the row is bound.
 */
package z.adv.presentation.fragments.main.authorized.apps.v1.favorites

import app.ui.binding.EmptyItemBinding
import app.list.adapter.BaseViewHolder

class EmptyViewHolder(
    private val binding: EmptyItemBinding
) : BaseViewHolder<FavoriteItem.Empty>(binding.root) {

    override fun bind(item: FavoriteItem.Empty) {
        binding.message.text = context.getString(item.message)
    }

}
