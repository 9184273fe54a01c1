/*
 * Shows a group header's title by looking up its string resource id. The selected flag is not
 * shown.
 */
package z.adv.presentation.fragments.main.authorized.apps.v1.favorites

import app.ui.binding.AppGroupItemBinding
import app.list.adapter.BaseViewHolder

class GroupViewHolder(
    private val binding: AppGroupItemBinding
) : BaseViewHolder<FavoriteItem.Group>(binding.root) {

    override fun bind(item: FavoriteItem.Group) {
        binding.title.text = context.getString(item.title)
    }

}
