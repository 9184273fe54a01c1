package app.tabs.source.actions

import bradabex.hefvkgec.fwtjukzu

/**
 * Both links are built from the same fuel id and payment method id.
 */
interface PaymentLinks {
    fun createPaymentLink(fuelId: String, paymentMethodId: String): fwtjukzu<String>

    fun createInvoiceLink(fuelId: String, paymentMethodId: String): fwtjukzu<String>
}
