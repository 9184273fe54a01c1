/*
 * Renders the subscription balance card: the balance in whole units, an optional count of how many
 * hands of the favorite game it covers, and a shimmer while the balance is absent. A payload
 * update re-runs bind only when its first payload is HandsInfoPlaceholder. Clicks on handsInfo go
 * to the supplied callback.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.delegates.handsinfo

import android.view.View

import app.list.adapter.BaseViewHolder

import app.ui.binding.SubscriptionBalanceItemBinding

import app.game.ChipDivider

import app.ui.extensions.preventDoubleClick
import app.ui.extensions.BalanceFormatter
import app.ui.extensions.BalanceFormatter.toWholeUnits

import io.talvaria.app.R

import com.gojuno.koptional.Some

import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.Item

internal class HandsInfoViewHolder(
    private val binding: SubscriptionBalanceItemBinding,
    private val onHandsInfoClick: () -> Unit
) : BaseViewHolder<Item.Balance>(binding.root) {

    init {
        // The listener is set once per holder, not on each bind, so a recycled holder keeps the
        // same callback.
        binding.handsInfo.setOnClickListener {
            it.preventDoubleClick()
            onHandsInfoClick.invoke()
        }
    }

    private fun updateLoading(isLoaded: Boolean) {
        binding.shimmer.apply {
            if (isLoaded) {
                visibility = View.GONE
                stopShimmer()
            } else {
                visibility = View.VISIBLE
                startShimmer()
            }
        }
    }

    override fun bind(item: Item.Balance) {
        val hasBalance = item.balance is Some
        // Hands info is shown only when a balance exists, even if a favorite game is known.
        val hasFavoriteGame = hasBalance && item.favoriteGameType is Some
        // A missing balance falls back to 0 so the text can still be set, and the balance views
        // are hidden further down.
        val balance = item.balance.toNullable() ?: 0L
        binding.balance.text = balance.toWholeUnits().toString()
        item.favoriteGameType.toNullable()?.let { gameType ->
            val hands = ChipDivider.divide(balance, gameType.bigBlindCost)
            binding.hands.text = context.resources.getQuantityString(
                R.plurals.subscription_balance_hands_info,
                hands.toInt(),
                hands,
                gameType.pokerAppNameShort,
                gameType.gameNameShort,
                BalanceFormatter.formatTwoMaxDecimals(gameType.bigBlind.toFloat())
            )
        }
        binding.balance.visibility = if (hasBalance) View.VISIBLE else View.GONE
        binding.coin.visibility = if (hasBalance) View.VISIBLE else View.GONE
        binding.hands.visibility = if (hasFavoriteGame) View.VISIBLE else View.GONE
        binding.handsInfo.visibility = if (hasFavoriteGame) View.VISIBLE else View.GONE
        updateLoading(hasBalance)
    }

    /**
     * If the payload list is empty or starts with anything else, the row is left unchanged.
     */
    override fun bindWithPayloads(item: Item.Balance, payloads: List<Any>) {
        // Only the balance payload marker triggers a full rebind
        if (payloads.firstOrNull() is HandsInfoPlaceholder) {
            bind(item)
        }
    }

}
