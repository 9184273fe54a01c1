/*
 * Turns a product and payment method into a redirect URL by calling one of two order-payment RPCs,
 * gateway or direct, through a blocking gRPC stub wrapped in an RxJava Single. Both methods build
 * the same four request fields and pass the stub factory, request and stub method to singleRequest
 * from the base client. They then map the response to its redirect URL. The blocking call is set
 * to run on the scheduler held in the second slot of the PairSource.
 */
package app.billing.accrual

import app.grpc.channel.BaseGrpcClient
import app.grpc.channel.GrpcClient
import app.prefs.api.PairSource
import app.sync.api.SignatureProvider
import norrator.hint.orders_public.v1alpha.Orders
import norrator.hint.orders_public.v1alpha.OrdersPublicGrpc
import io.reactivex.Single

class PaymentRepository(
    grpc: GrpcClient,
    private val schedulersProvider: PairSource
) : BaseGrpcClient(grpc), SignatureProvider {

    /**
     * Despite the name, this sends a payWithGateway request rather than signing anything, and the
     * Single emits only the response's redirect URL.
     */
    override fun signRequest(
        productId: String,
        paymentMethodId: String,
        successUrl: String,
        cancelUrl: String
    ): Single<String> = singleRequest(
        OrdersPublicGrpc::newBlockingStub,
        Orders.PayWithGatewayRequest.newBuilder()
            .setProductId(productId)
            .setPaymentMethodId(paymentMethodId)
            .setSuccessUrl(successUrl)
            .setCancelUrl(cancelUrl)
            .build(),
        OrdersPublicGrpc.OrdersPublicBlockingStub::payWithGateway
    )
        .map(::extractGatewayRedirectUrl)
        .subscribeOn(schedulersProvider.second)

    /**
     * Takes the same four inputs as signRequest but sends them to payWithDirect, so the request
     * and response types differ.
     */
    override fun signResponse(
        productId: String,
        paymentMethodId: String,
        successUrl: String,
        cancelUrl: String
    ): Single<String> = singleRequest(
        OrdersPublicGrpc::newBlockingStub,
        Orders.PayWithDirectRequest.newBuilder()
            .setProductId(productId)
            .setPaymentMethodId(paymentMethodId)
            .setSuccessUrl(successUrl)
            .setCancelUrl(cancelUrl)
            .build(),
        OrdersPublicGrpc.OrdersPublicBlockingStub::payWithDirect
    )
        .map(::extractDirectRedirectUrl)
        .subscribeOn(schedulersProvider.second)

    private fun extractGatewayRedirectUrl(response: Orders.PayWithGatewayResponse): String = response.redirectUrl
    private fun extractDirectRedirectUrl(response: Orders.PayWithDirectResponse): String = response.redirectUrl

}
