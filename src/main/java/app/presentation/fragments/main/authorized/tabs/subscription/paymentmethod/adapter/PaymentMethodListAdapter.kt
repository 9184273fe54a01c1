/*
 * Plugs the payment method delegate into a list adapter, turning the clicked position into the
 * PaymentMethod at that index before calling the caller's callback.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.paymentmethod.adapter

import app.realmoney.payment.PaymentMethod
import app.list.adapter.BaseDelegateAdapter
import app.list.adapter.ItemDiffCallback

class PaymentMethodListAdapter(
    onSelected: (PaymentMethod) -> Unit
) : BaseDelegateAdapter<PaymentMethod>(object : ItemDiffCallback<PaymentMethod>() {
    /**
     * Two rows count as the same item when their ids match.
     */
    override fun areEqual(oldItem: PaymentMethod, newItem: PaymentMethod): Boolean =
        oldItem.id == newItem.id
}) {
    init {
        addDelegate(
            delegatesManager,
            PaymentMethodAdapter {
                // it is the holder's adapter position, which the holder has already checked
                // against NO_POSITION.
                onSelected.invoke(items[it])
            }
        )
    }
}
