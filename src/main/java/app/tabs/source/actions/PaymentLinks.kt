/*
 * Contract for creating payment and invoice links for a fuel and payment method.
 */
package app.tabs.source.actions

import io.reactivex.Single

interface PaymentLinks {
    fun createPaymentLink(fuelId: String, paymentMethodId: String): Single<String>

    fun createInvoiceLink(fuelId: String, paymentMethodId: String): Single<String>
}
