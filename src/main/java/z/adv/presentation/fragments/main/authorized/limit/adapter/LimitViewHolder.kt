/*
 * Binds one selectable app entry of the limits list: name, icon, an arrow for its expanded state,
 * a row of game-type chips and, when expanded, a table of limit rows. Each bind rebuilds the
 * chips, and each chip marked selected rebuilds the table as cash or tournament rows. Taps on the
 * header, a chip click or a ChipGroup check change report the adapter position, plus a chip index
 * for chips, through the two callbacks. They are dropped while animating or when there is no
 * position. Flags from a lazily built ResourcesAppConfig switch row colours, chip size and arrow
 * icons.
 */
package z.adv.presentation.fragments.main.authorized.limit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import app.android.ui.getColorCompat as color
import app.android.ui.dimenPx as dimen
import app.android.ui.getTypefaceCompat as font
import app.config.resources.ResourcesAppConfig
import app.ui.binding.CostInfoBinding
import app.ui.binding.GameTypeChipBinding
import app.ui.binding.LimitItemBinding
import app.model.limit.GameType
import app.model.limit.LimitUi
import app.alert.model.SelectableItem
import app.list.adapter.BaseViewHolder
import app.ui.extensions.BalanceFormatter.formatShortBalance
import app.ui.extensions.BalanceFormatter.formatMaxTwoDecimals as limitFormatted
import app.ui.extensions.loadDrawableOrFallback
import com.google.android.material.chip.ChipGroup
import io.talvaria.app.R

class LimitViewHolder(
    val binding: LimitItemBinding,
    private val onSelected: (position: Int) -> Unit,
    private val onGameTypeSelected: (position: Int, gamePosition: Int) -> Unit,
) : BaseViewHolder<SelectableItem<LimitUi>>(binding.root) {

    companion object

    private val LimitItemBinding.rows get() = limits

    /**
     * Built on first use from the root view's context; its flags decide row colour, chip size and
     * arrow icons.
     */
    private val appConfig by lazy { ResourcesAppConfig(binding.root.context) }

    init {
        binding.appContainer.setOnClickListener {
            if (animating) {
                return@setOnClickListener
            }
            // -1 means the holder has no adapter position, so no callback fires.
            adapterPosition
                .takeIf { it != -1 }
                ?.let(onSelected)
        }
        // The game types container is a ChipGroup only in some layouts
        (binding.gameTypes as? ChipGroup)?.setOnCheckedChangeListener { group, checkedId ->
            if (this.animating) return@setOnCheckedChangeListener
            val position = adapterPosition.takeIf { it != -1 } ?: return@setOnCheckedChangeListener
            // Maps the checked id to a child index; ids are unique because createGameTypeChip
            // assigns generateViewId.
            val checkPosition = group.children.indexOfFirst {
                return@indexOfFirst it.id == checkedId
            }
            if (checkPosition == -1) return@setOnCheckedChangeListener
            val view = group.getChildAt(checkPosition)

            (view.tag as? GameType ?: return@setOnCheckedChangeListener)

            onGameTypeSelected(position, checkPosition)
        }
    }


    /**
     * The limit table is shown only for a selected item; its rows are filled by setupGameTypes
     * when a game type is selected.
     */
    override fun bind(item: SelectableItem<LimitUi>) {
        binding.table.isVisible = item.selected
        binding.appName.text = item.item.name
        binding.appIcon.loadDrawableOrFallback(item.item.icon, R.drawable.ic_app_placeholder)
        setupGameTypes(binding.gameTypes, item.item.gameTypes)
        updateArrow(item.selected)
    }

    private fun setupGameTypes(layout: LinearLayout, list: List<SelectableItem<GameType>>) {
        // Holders are recycled, so chips from the previously bound item are removed before new
        // ones are added.
        layout.removeAllViews()
        val inflater = LayoutInflater.from(layout.context)
        list.forEach { item ->
            val view = createGameTypeChip(item.item, inflater)
            layout.addView(view.root)
            // A selected game type checks its chip and rebuilds the table; if several are
            // selected, the last one's rows remain because each rebuild clears the rows first.
            if (item.selected) {
                view.chip.isChecked = true
                bindLimitInfo(item.item)
            }
            view.chip.setOnClickListener { v ->
                if (animating) {
                    return@setOnClickListener
                }

                val position = adapterPosition.takeIf { it != -1 } ?: return@setOnClickListener

                // Sends the clicked view's index inside the layout as the game position.
                onGameTypeSelected(position, layout.indexOfChild(v))
            }
        }
    }

    private fun setupCashLimits(gameType: GameType.CashGameType) {
        binding.valueHint.setText(context.getString(R.string.big_blind))
        binding.costHint.setText(context.getString(R.string.hand_cost))
        val inflater = LayoutInflater.from(context)
        binding.rows.removeAllViews()

        // A play-money row comes first, using the first entry's cost; with empty data no rows are
        // added.
        gameType.data
            .firstOrNull()
            ?.let { item ->
                binding.rows.addView(
                    inflateLimitRow(
                        inflater,
                        context.getString(R.string.play_money),
                        formatShortBalance(item.cost),
                        true
                    ).root
                )
            }

        // Each range ends just below its upper bound: downValue 1 and upValue 2 pass 1 and about
        // 1.99 to limitFormatted.
        gameType.data.forEachIndexed { index, item ->
            val limitNeeded = context.getString(
                R.string.cash_limit_value_format,
                limitFormatted(item.downValue),
                limitFormatted(item.upValue - 0.01f)
            )
            binding.rows.addView(
                inflateLimitRow(
                    inflater,
                    limitNeeded,
                    formatShortBalance(item.cost),
                    index % 2 == 1
                ).root
            )
        }
    }

    private fun setupTournamentLimits(gameType: GameType.TournamentGameType) {
        binding.valueHint.setText(context.getString(R.string.buy_in))
        binding.costHint.setText(context.getString(R.string.tournament_cost))
        val inflater = LayoutInflater.from(context)
        binding.rows.removeAllViews()
        // The first tournament entry is labelled as a free roll instead of its value; even indices
        // are transparent, so stripes start transparent.
        gameType.data.forEachIndexed { index, item ->
            val stringValue =
                if (index == 0) context.getString(R.string.free_roll)
                else limitFormatted(item.value)
            binding.rows.addView(
                inflateLimitRow(
                    inflater,
                    stringValue,
                    formatShortBalance(item.cost),
                    index % 2 == 0
                ).root
            )
        }
    }

    private fun inflateLimitRow(
        inflater: LayoutInflater,
        value: String,
        cost: String,
        transparentBackground: Boolean
    ): CostInfoBinding {
        val binding = CostInfoBinding.inflate(inflater)

        // With the default colour flag every row gets the item background and
        // transparentBackground is ignored.
        if (appConfig.useDefaultItemLimitColor()) {
            binding.root.setBackgroundColor(context.color(R.color.item_background))
        } else {
            binding.root.setBackgroundColor(
                context.color(
                    if (transparentBackground) android.R.color.transparent else R.color.limit_info_dark
                )
            )
        }

        binding.value.text = value
        binding.cost.text = cost
        return binding
    }

    /**
     * Chooses the table by game type; any other GameType subtype leaves the rows unchanged.
     */
    private fun bindLimitInfo(gameType: GameType) {
        (gameType as? GameType.CashGameType)?.let { setupCashLimits(it) }
        (gameType as? GameType.TournamentGameType)?.let { setupTournamentLimits(it) }
    }

    private fun createGameTypeChip(
        gameType: GameType,
        inflater: LayoutInflater
    ): GameTypeChipBinding {
        val binding = GameTypeChipBinding.inflate(inflater)
        val chip = binding.chip
        chip.typeface =
            context.font(R.font.montserrat_medium)
        // A fresh id lets the ChipGroup listener match checkedId, and the GameType tag lets it
        // confirm the child is a game-type chip.
        chip.id = ViewGroup.generateViewId()
        chip.text = gameType.name
        chip.tag = gameType
        // A fixed width and height are applied only when the config asks for the default chip
        // size; otherwise none are set here.
        if (appConfig.useDefaultLimitChipSize()) {
            val width = context.dimen(R.dimen.game_type_width)
            val height = context.dimen(R.dimen.game_type_height)
            val size = ViewGroup.LayoutParams(width, height)
            binding.root.layoutParams = size
        }
        return binding
    }

    /**
     * The config picks the icon pair: up and down arrows, or down for expanded and right for
     * collapsed.
     */
    private fun updateArrow(expanded: Boolean) {
        if (appConfig.useUpDownArrowItemLimit()) {
            binding.arrow.setImageResource(if (expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
        } else
            binding.arrow.setImageResource(if (expanded) R.drawable.ic_arrow_down2 else R.drawable.ic_arrow_right2)
    }

}
