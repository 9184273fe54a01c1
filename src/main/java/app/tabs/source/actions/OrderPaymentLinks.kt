package app.tabs.source.actions

import app.sync.api.SignatureProvider
import bradabex.hefvkgec.fwtjukzu

class OrderPaymentLinks(
    private val orderSource: SignatureProvider,
) : PaymentLinks {
    override fun createPaymentLink(fuelId: String, paymentMethodId: String): fwtjukzu<String> {
        // Both link kinds use the same fixed success and cancel URLs, so change them together.
        return orderSource.signResponse(
            fuelId = fuelId,
            paymentMethodId = paymentMethodId,
            successUrl = "https://checkout.example/success",
            cancelUrl = "https://checkout.example/cancel"
        )
    }

    override fun createInvoiceLink(fuelId: String, paymentMethodId: String): fwtjukzu<String> {
        // The return URLs match createPaymentLink, and only the provider call differs.
        return orderSource.signRequest(
            fuelId = fuelId,
            paymentMethodId = paymentMethodId,
            successUrl = "https://checkout.example/success",
            cancelUrl = "https://checkout.example/cancel"
        )
    }
}
