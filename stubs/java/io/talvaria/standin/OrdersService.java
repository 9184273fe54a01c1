/*
 * Part of the stand-in backend (see StandInBackend): OrdersPublic, a plain billing stand-in. An order
 * of a product that ProductsService sells, with one of its payment methods, is answered with the URL
 * of a payment page (a data: URL, served by no one) that never completes the payment: it only links
 * back to the order's cancel URL. Orders of anything else are NOT_FOUND.
 */
package io.talvaria.standin;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import norrator.hint.orders_public.v1alpha.Orders.PayWithDirectRequest;
import norrator.hint.orders_public.v1alpha.Orders.PayWithDirectResponse;
import norrator.hint.orders_public.v1alpha.Orders.PayWithGatewayRequest;
import norrator.hint.orders_public.v1alpha.Orders.PayWithGatewayResponse;
import norrator.hint.orders_public.v1alpha.OrdersPublicGrpc;

public final class OrdersService extends OrdersPublicGrpc.OrdersPublicImplBase {

    private final StandInBackend backend;

    OrdersService(StandInBackend backend) {
        this.backend = backend;
    }

    @Override
    public void payWithDirect(PayWithDirectRequest request, StreamObserver<PayWithDirectResponse> reply) {
        try {
            String url = paymentPage(request.getProductId(), request.getPaymentMethodId(), request.getCancelUrl());
            reply.onNext(PayWithDirectResponse.newBuilder().setRedirectUrl(url).build());
            reply.onCompleted();
        } catch (StatusRuntimeException e) {
            reply.onError(e);
        }
    }

    @Override
    public void payWithGateway(PayWithGatewayRequest request, StreamObserver<PayWithGatewayResponse> reply) {
        try {
            String url = paymentPage(request.getProductId(), request.getPaymentMethodId(), request.getCancelUrl());
            reply.onNext(PayWithGatewayResponse.newBuilder().setRedirectUrl(url).build());
            reply.onCompleted();
        } catch (StatusRuntimeException e) {
            reply.onError(e);
        }
    }

    /** A new order of the caller and the page where it would be paid. */
    private String paymentPage(String productId, String paymentMethodId, String cancelUrl) {
        String userId = StandInBackend.caller();
        if (!backend.products.sells(productId, paymentMethodId)) {
            throw Status.NOT_FOUND.withDescription("no product " + productId + " with payment method " + paymentMethodId)
                    .asRuntimeException();
        }
        String orderId = UUID.randomUUID().toString();
        StandInBackend.log("order " + orderId + " of " + userId + ": " + productId + " by " + paymentMethodId + ", never paid");
        String html = "<h3>Stand-in payment page</h3><p>Order " + orderId + " (" + productId
                + "). Payments never complete here.</p><p><a href=\"" + cancelUrl + "\">Cancel</a></p>";
        return "data:text/html;charset=utf-8," + URLEncoder.encode(html, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
