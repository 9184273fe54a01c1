/*
 * Inflates the limit row layout and hands each new LimitViewHolder the click and game-type
 * callbacks, which report taps by adapter position rather than by item.
 */
package z.adv.presentation.fragments.main.authorized.limit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.LimitItemBinding
import app.model.limit.LimitUi
import app.alert.model.SelectableItem
import app.list.adapter.AlwaysMatchingDelegate

class GameTypesAdapterDelegate(
    private val onClick: (position: Int) -> Unit,
    private val onGameTypeSelected: (position: Int, gameTypePosition: Int) -> Unit
) : AlwaysMatchingDelegate<SelectableItem<LimitUi>, LimitViewHolder>() {
    /**
     * attachToRoot is false so that the list, not the inflater, adds the row to its parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        LimitViewHolder(
            LimitItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onClick, onGameTypeSelected
        )
}
