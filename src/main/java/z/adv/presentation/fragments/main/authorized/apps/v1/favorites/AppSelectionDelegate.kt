/*
 * Plugs app rows into a delegate-based list adapter: it claims only FavoriteItem.App entries and
 * builds a selection view holder for each, passing every holder the same selection callback.
 */
package z.adv.presentation.fragments.main.authorized.apps.v1.favorites

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ItemAppFavoriteBinding as FavoriteItemBinding
import app.list.adapter.DelegateListAdapter

class AppSelectionDelegate(
  private val onSelected: (Int, Boolean) -> Unit
) : DelegateListAdapter<FavoriteItem.App, FavoriteItem, AppSelectionViewHolder>() {

  override fun matchesItem(item: FavoriteItem) = item is FavoriteItem.App

  override fun onCreateViewHolder(parent: ViewGroup): AppSelectionViewHolder {
    return AppSelectionViewHolder(
      FavoriteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
      onSelected
    )
  }
}
