/*
 * Fills an operation row from one OperationItem by setting a formatted date label and a
 * fuel-accrued line in which the fuel amount is shown as a whole number.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.delegates.fuel

import app.list.adapter.BaseViewHolder

import app.ui.binding.ItemOperationBinding

import app.ui.extensions.formatDateLabel
import app.ui.extensions.BalanceFormatter.toWholeString

import io.talvaria.app.R

import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.Item

internal class FuelViewHolder(private val binding: ItemOperationBinding) : BaseViewHolder<Item.OperationItem>(binding.root) {

    override fun bind(item: Item.OperationItem) {
        binding.date.text = context.formatDateLabel(item.value.date)
        // The string template receives the amount already formatted as text by toWholeString, not
        // the raw fuel value.
        binding.fuel.text = context.getString(R.string.fuel_accrued, toWholeString(item.value.fuel))
    }

}
