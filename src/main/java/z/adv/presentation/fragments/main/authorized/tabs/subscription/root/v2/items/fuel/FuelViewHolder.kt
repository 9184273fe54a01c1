/*
 * Fills a fuel card from an Item.Details and reports taps on it. bind sets the backgrounds, the
 * amount, the price and an optional hands line, and stores the FuelWithPayment in the card's tag.
 * The one listener set up in init reads that tag at click time, so a recycled holder reports the
 * fuel it was last bound to.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.fuel

import app.list.adapter.BaseViewHolder
import app.realmoney.payment.FuelWithPayment
import app.ui.binding.SubscriptionDetailsBinding
import app.ui.extensions.BalanceFormatter
import io.talvaria.app.R
import com.gojuno.koptional.Some
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.Item

class FuelViewHolder(
    private val binding: SubscriptionDetailsBinding,
    private val onFuelClick: (FuelWithPayment) -> Unit,
) : BaseViewHolder<Item.Details>(binding.root) {

    override fun bind(item: Item.Details) {
        binding.background.setBackgroundResource(item.background)
        binding.coinsIcon.setImageResource(item.chipBackground)

        val fuel = item.fuel
        // The fuel goes in the tag because the listener is created only once, in init, and must
        // find whichever fuel is bound when the tap happens.
        binding.cardView.tag = fuel
        binding.value.text = context.getString(
            R.string.subscription_incoins_format,
            BalanceFormatter.toWholeString(fuel.fuel.value)
        )
        binding.cost.text = BalanceFormatter.formatCurrency(
            fuel.fuel.price,
            fuel.fuel.currency,
        )
        // The hands line needs both handsCount and bigBlind to be Some. Otherwise the text is set
        // to null, which clears anything left from an earlier bind.
        binding.hands.text = when (val h = item.handsCount) {
            is Some -> {
                when (val bb = item.bigBlind) {
                    is Some -> {
                        // The count sets both the plural form, through toInt, and the first format
                        // argument. For example, 1 picks the one form and 150 picks the other
                        // form. bigBlind is passed as a Float to formatTwoMaxDecimals.
                        context.resources.getQuantityString(
                            R.plurals.subscription_details_hands_info,
                            h.value.toInt(),
                            h.value,
                            BalanceFormatter.formatTwoMaxDecimals(bb.value.toFloat())
                        )
                    }
                    else -> null
                }
            }
            else -> null
        }
    }

    init {
        binding.cardView.setOnClickListener { view ->
            // ignore clicks while blocked or without an adapter position
            if (!animating && bindingAdapterPosition != -1) {
                // as? yields null when the tag holds no FuelWithPayment, for example before the
                // first bind, so the callback is skipped instead of throwing.
                val fuel = view.tag as? FuelWithPayment
                fuel?.let(onFuelClick)
            }
        }
    }
}
