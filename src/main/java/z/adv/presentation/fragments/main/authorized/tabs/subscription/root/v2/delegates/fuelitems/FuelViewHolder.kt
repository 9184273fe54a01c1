/*
 * Shows one collapsed fuel row as up to three cards (min, best, max), each with an amount, a
 * price, a hand count and a big blind. bind fills each card through bindFuelCard, which stores the
 * card's item in the view tag. The single click listener, set once in init, reads that tag back to
 * report which fuel was chosen.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.delegates.fuelitems

import android.view.View
import android.widget.TextView
import app.list.adapter.BaseViewHolder
import app.realmoney.payment.FuelWithPayment
import app.ui.binding.ItemSubscriptionFuelsCollapsedBinding
import app.ui.extensions.BalanceFormatter
import io.talvaria.app.R
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.Item

class FuelViewHolder(
  private val binding : ItemSubscriptionFuelsCollapsedBinding,
  private val onFuelClick : (FuelWithPayment) -> Unit,
) : BaseViewHolder<Item.FuelsCollapsed>(binding.root) {

  // Shared by all three cards; the clicked card's fuel is read from its tag
  private val onItemClick = View.OnClickListener {
    // Clicks are ignored while animating, or when the holder has no adapter position (-1), for
    // example while it is being removed.
    if (!animating && adapterPosition != -1) {
      // A card bound to null has a null tag, so the cast yields null and no fuel is reported.
      val fuel = (it.tag as? Item.FuelsCollapsed.FuelCollapsed)?.fuelWithPayment
      if (fuel != null){
        onFuelClick(fuel)
      }
    }
  }

  init {
    binding.minFuelContainer.setOnClickListener(onItemClick)
    binding.bestFuelContainer.setOnClickListener(onItemClick)
    binding.maxFuelContainer.setOnClickListener(onItemClick)
  }

  private fun bindFuelCard(
    fuel : Item.FuelsCollapsed.FuelCollapsed?,
    view : View,
    valueView : TextView,
    costView : TextView,
    handsView : TextView,
    blindView : TextView
  ) {
    // The tag is reset on every bind, so a recycled holder never reports the fuel of an earlier
    // row.
    view.tag = fuel
    view.visibility = if (fuel != null) View.VISIBLE else View.GONE
    if (fuel != null) {
      val f = fuel.fuelWithPayment.fuel
      valueView.text = BalanceFormatter.toWholeString(f.value)
      costView.text = BalanceFormatter.formatCurrency(f.price, f.currency)
      // When the count is absent the text is set to null, which clears any value left by a
      // previous row. The count serves both as the plural selector and as the format argument.
      handsView.text = fuel.handsCount.toNullable()?.let { context.resources.getQuantityString(R.plurals.subscription_collapsed_hands, it, it) }
      blindView.text = fuel.bigBlind.toNullable()?.let { context.getString(R.string.subscription_big_blind_format, BalanceFormatter.formatTwoMaxDecimals(it.toFloat())) }
    }
  }

  override fun bind(item : Item.FuelsCollapsed) {
    bindFuelCard(item.minFuel, binding.minFuelContainer, binding.minFuelValue, binding.minFuelCost, binding.minFuelHands, binding.minFuelType)
    bindFuelCard(item.bestFuel, binding.bestFuelContainer, binding.bestFuelValue, binding.bestFuelCost, binding.bestFuelHands, binding.bestFuelType)
    bindFuelCard(item.maxFuel, binding.maxFuelContainer, binding.maxFuelValue, binding.maxFuelCost, binding.maxFuelHands, binding.maxFuelType)
  }

}
