/*
 * Builds payment and invoice links by asking a SignatureProvider to sign the fuel and payment
 * method ids together with fixed success and cancel return addresses. Payment links use
 * signResponse and invoice links use signRequest. Both return the provider's Single unchanged.
 */
package app.tabs.source.actions

import app.sync.api.SignatureProvider
import io.reactivex.Single

class OrderPaymentLinks(
    private val orderSource: SignatureProvider,
) : PaymentLinks {
    override fun createPaymentLink(fuelId: String, paymentMethodId: String): Single<String> {
        return orderSource.signResponse(
            fuelId,
            paymentMethodId,
            "https://gate.express/success",
            "https://gate.express/cancel"
        )
    }

    override fun createInvoiceLink(fuelId: String, paymentMethodId: String): Single<String> {
        return orderSource.signRequest(
            fuelId,
            paymentMethodId,
            "https://gate.express/success",
            "https://gate.express/cancel"
        )
    }
}
