/*
 * Supplies the adapter with group header rows: it claims only FavoriteItem.Group items and
 * inflates an AppGroupItemBinding into a GroupViewHolder that shows the title.
 */
package z.adv.presentation.fragments.main.authorized.apps.v1.favorites

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.AppGroupItemBinding
import app.list.adapter.DelegateListAdapter

class GroupDelegate : DelegateListAdapter<FavoriteItem.Group, FavoriteItem, GroupViewHolder>() {

    override fun matchesItem(item: FavoriteItem): Boolean = item is FavoriteItem.Group

    override fun onCreateViewHolder(parent: ViewGroup): GroupViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The row is not attached here because RecyclerView adds it itself; parent supplies its
        // layout params.
        val binding = AppGroupItemBinding.inflate(inflater, parent, false)
        return GroupViewHolder(binding)
    }

}
