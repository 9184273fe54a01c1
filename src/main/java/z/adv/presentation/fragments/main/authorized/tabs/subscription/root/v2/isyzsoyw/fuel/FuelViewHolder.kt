package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.isyzsoyw.fuel

import app.core.ui.kit.list.DelegateViewHolder

import app.ui.binding.ItemOperationBinding

import app.core.ui.kit.common.extensions.formatDateLabel
import app.core.ui.kit.common.extensions.toWholeString

import io.talvaria.app.R

import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.Item

/**
 * Shows one operation: its formatted date, and its amount as a whole-number string inside the
 * fuel-accrued text.
 */
internal class FuelViewHolder(private val binding: ItemOperationBinding) : DelegateViewHolder<Item.OperationItem>(binding.root) {

    override fun bind(item: Item.OperationItem) {
        binding.date.text = formatDateLabel(context, item.value.date)
        binding.fuel.text = context.getString(R.string.fuel_accrued, toWholeString(item.value.amount))
    }

}
