/*
 * Inflates the favorite row layout and wraps it in a view holder that reports switch toggles by
 * adapter position through the given callback.
 */
package z.adv.presentation.fragments.main.authorized.apps.v2.favorites

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FavoriteItemBinding as AppFavoriteBinding
import app.list.adapter.AlwaysMatchingDelegate

class FavoriteDelegate(
    private val onSelected: (Int, Boolean) -> Unit,
) : AlwaysMatchingDelegate<AppV2FavoriteItem, FavoriteViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): FavoriteViewHolder {
        // attachToParent is false because the list attaches the row view itself.
        val binding = AppFavoriteBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return FavoriteViewHolder(binding, onSelected)
    }

}
