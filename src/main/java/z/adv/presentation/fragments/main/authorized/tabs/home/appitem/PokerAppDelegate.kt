/*
 * Builds the view holder for app rows; as an always-matching delegate it takes every item. The
 * position-based callbacks pass through unchanged under the view holder's own names.
 */
package z.adv.presentation.fragments.main.authorized.tabs.home.appitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.alert.model.SelectableItem
import app.list.adapter.AlwaysMatchingDelegate
import app.poker.cache.PokerApp
import app.ui.binding.AppItemBinding

class PokerAppDelegate(
    private val onSelected: (Int, Boolean) -> Unit,
    private val onItemClick: ((Int) -> Unit)?,
    private val onItemLongClick: ((Int) -> Unit)?,
    private val onItemAction: ((Int) -> Unit)?,
    private val isItemSelected: ((PokerApp) -> Boolean)?,
) : AlwaysMatchingDelegate<SelectableItem<PokerApp>, AppItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): AppItemViewHolder {
        // attachToRoot is false; the parent only supplies layout params.
        val binding = AppItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Click becomes install, long click update, action open, and the selection check
        // shouldAnimate.
        return AppItemViewHolder(
            binding = binding,
            onSelected = onSelected,
            onInstall = onItemClick,
            onUpdate = onItemLongClick,
            onOpen = onItemAction,
            shouldAnimate = isItemSelected
        )
    }
}
