/*
 * Supplies the adapter with empty-state rows: it claims only FavoriteItem.Empty items and inflates
 * an EmptyItemBinding into an EmptyViewHolder that shows the message.
 */
package z.adv.presentation.fragments.main.authorized.apps.v1.favorites

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.EmptyItemBinding
import app.list.adapter.DelegateListAdapter

class EmptyItemDelegate : DelegateListAdapter<FavoriteItem.Empty, FavoriteItem, EmptyViewHolder>() {

    override fun matchesItem(item: FavoriteItem): Boolean = item is FavoriteItem.Empty

    override fun onCreateViewHolder(parent: ViewGroup): EmptyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The row is not attached here because RecyclerView adds it itself; parent is passed so
        // its layout params apply.
        val binding = EmptyItemBinding.inflate(inflater, parent, false)
        return EmptyViewHolder(binding)
    }
}
