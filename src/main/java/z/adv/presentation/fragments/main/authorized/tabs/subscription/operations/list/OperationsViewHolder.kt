/*
 * Fills an operation row with its formatted date and a label for the fuel accrued.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.operations.list

import app.ui.binding.ItemOperationBinding
import app.realmoney.payment.Operation
import app.list.adapter.BaseViewHolder
import app.ui.extensions.formatDateLabel
import app.ui.extensions.BalanceFormatter.toWholeString
import io.talvaria.app.R

class OperationsViewHolder(private val binding: ItemOperationBinding) :
    BaseViewHolder<Operation>(binding.root) {

    override fun bind(item: Operation) {
        binding.date.text = context.formatDateLabel(item.date)
        // The fuel amount is formatted by toWholeString and passed to the fuel_accrued string
        // resource as its format argument.
        binding.fuel.text = context.getString(
            R.string.fuel_accrued,
            toWholeString(item.fuel)
        )
    }
}
