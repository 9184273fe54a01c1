/*
 * Shows a list of selectable LimitUi rows through one delegate, turning the delegate's
 * position-based taps into callbacks that carry the LimitUi itself. Diffing treats two rows as the
 * same item when their LimitUi ids match.
 */
package z.adv.presentation.fragments.main.authorized.limit.adapter

import app.model.limit.GameType
import app.model.limit.LimitUi
import app.alert.model.SelectableItem
import app.list.adapter.BaseDelegateAdapter
import app.list.adapter.ItemDiffCallback

class GameTypesAdapter(
    private val onClick: (LimitUi) -> Unit,
    private val onGameTypeSelected: (LimitUi, GameType) -> Unit
) : BaseDelegateAdapter<SelectableItem<LimitUi>>(object : ItemDiffCallback<SelectableItem<LimitUi>>() {
    override fun areEqual(
        oldItem: SelectableItem<LimitUi>,
        newItem: SelectableItem<LimitUi>
    ): Boolean =
        oldItem.item.id == newItem.item.id
}) {

    init {
        addDelegate(delegatesManager, 
            GameTypesAdapterDelegate(
                onClick = { position -> onClick(items[position].item) },
                onGameTypeSelected = { position, gameTypePosition ->
                    val limitUi = items[position].item
                    onGameTypeSelected(
                        limitUi,
                        limitUi.gameTypes[gameTypePosition].item
                    )
                }
            )
        )
    }
}
