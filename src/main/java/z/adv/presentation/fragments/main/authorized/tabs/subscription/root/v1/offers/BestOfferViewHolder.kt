/*
 * Draws one fuel offer row and reports taps by adapter position. The click listener is set once
 * when the holder is built. bind runs again on every rebind and recomputes the backgrounds, text
 * colors, texts and label visibility from the item's selected flag and the fuel's bestOffer flag,
 * so a recycled row keeps nothing from its previous item.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v1.offers

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FuelItemBinding
import app.realmoney.payment.FuelWithPayment
import app.alert.model.SelectableItem
import app.list.adapter.BaseViewHolder
import app.ui.extensions.BalanceFormatter
import io.talvaria.app.R

class BestOfferViewHolder(
    private val binding: FuelItemBinding,
    private val onClick: (Int) -> Unit
) : BaseViewHolder<SelectableItem<FuelWithPayment>>(binding.root) {

    init {
        binding.rootLayout.setOnClickListener {
            // A tap is ignored while animating is set, and also when the holder currently has no
            // adapter position, for example while its row is being removed.
            if (!animating) {
                val index = bindingAdapterPosition
                if (index != RecyclerView.NO_POSITION) {
                    onClick(index)
                }
            }
        }
    }

    private fun setContainerBackground(view: View, isSelected: Boolean) {
        val backgroundId = if (isSelected) {
            R.drawable.ripple_fuel_radial_checked
        } else {
            R.drawable.ripple_fuel_radial_unchecked
        }
        view.setBackgroundResource(backgroundId)
    }

    /**
     * Only best offers get a badge background. Other rows are set to transparent, which also
     * clears a badge left over from a previous bind.
     */
    private fun setBestOfferBackground(view: View, isSelected: Boolean, isBest: Boolean) {
        val backgroundId = when {
            !isBest -> android.R.color.transparent
            isSelected -> R.drawable.bg_fuel_best_offer_checked
            else -> R.drawable.bg_fuel_best_offer_unchecked
        }
        view.setBackgroundResource(backgroundId)
    }

    override fun bind(item: SelectableItem<FuelWithPayment>) {
        val isChecked = item.selected
        val isBest = item.item.fuel.bestOffer

        val primaryTextColor = ContextCompat.getColor(
            context,
            if (isChecked) R.color.fuel_checked
            else R.color.fuel_unchecked
        )

        // This condition is an exclusive or of selected and best. For example, a selected best
        // offer gets fuel_unchecked, while an unselected best offer gets fuel_checked.
        val secondaryTextColor = ContextCompat.getColor(
            context,
            if (isChecked && !isBest || (!isChecked && isBest)) R.color.fuel_checked
            else R.color.fuel_unchecked
        )

        // The same exclusive-or rule picks the color of the best and offer labels.
        val checkStatusColor = ContextCompat.getColor(
            context,
            if (isChecked && !isBest || (!isChecked && isBest)) R.color.best_offer_checked
            else R.color.best_offer_unchecked
        )
        setContainerBackground(binding.rootLayout, isChecked)
        setBestOfferBackground(binding.bestOfferContainer, isChecked, isBest)
        binding.value.text = BalanceFormatter.toWholeString(
            item.item.fuel.value
        )
        binding.name.text = context.getString(R.string.coin_name)
        binding.cost.text = BalanceFormatter.formatCurrency(
            price = item.item.fuel.price,
            currency = item.item.fuel.currency
        )
        binding.value.setTextColor(primaryTextColor)
        binding.name.setTextColor(primaryTextColor)

        binding.cost.setTextColor(secondaryTextColor)


        binding.best.setTextColor(checkStatusColor)
        binding.offer.setTextColor(checkStatusColor)
        // For ordinary offers both labels are set to GONE rather than INVISIBLE, so they take up
        // no space in the row.
        binding.best.visibility =
            if (item.item.fuel.bestOffer) View.VISIBLE else View.GONE

        binding.offer.visibility =
            if (item.item.fuel.bestOffer) View.VISIBLE else View.GONE

    }
}
