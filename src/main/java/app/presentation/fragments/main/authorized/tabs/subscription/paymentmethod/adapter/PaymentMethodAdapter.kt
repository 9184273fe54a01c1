/*
 * Creates view holders for payment method rows by inflating the row binding. It hands each holder
 * the position callback that the holder calls on click, and as an always-matching delegate it
 * serves every item.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.paymentmethod.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.PaymentTypeItemBinding
import app.realmoney.payment.PaymentMethod
import app.list.adapter.AlwaysMatchingDelegate

class PaymentMethodAdapter(
    private val onSelected: (Int) -> Unit
) : AlwaysMatchingDelegate<PaymentMethod, PaymentMethodViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): PaymentMethodViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = PaymentTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PaymentMethodViewHolder(
            binding,
            onSelected
        )
    }
}
