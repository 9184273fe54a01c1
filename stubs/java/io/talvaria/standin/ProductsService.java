/*
 * Part of the stand-in backend (see StandInBackend): ProductsPublic. The fuel packs and their payment
 * methods come from products.json beside this class.
 */
package io.talvaria.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.grpc.stub.StreamObserver;
import norrator.hint.products_public.v1alpha.Products;
import norrator.hint.products_public.v1alpha.Products.GetProductsWithPaymentMethodsRequest;
import norrator.hint.products_public.v1alpha.Products.GetProductsWithPaymentMethodsResponse;
import norrator.hint.products_public.v1alpha.ProductsPublicGrpc;

public final class ProductsService extends ProductsPublicGrpc.ProductsPublicImplBase {

    private final GetProductsWithPaymentMethodsResponse catalogue;

    ProductsService() {
        GetProductsWithPaymentMethodsResponse.Builder all = GetProductsWithPaymentMethodsResponse.newBuilder();
        JsonObject file = JsonParser.parseString(StandInBackend.readData("products.json")).getAsJsonObject();
        for (JsonElement element : file.getAsJsonArray("products")) {
            JsonObject p = element.getAsJsonObject();
            Products.ProductWithPaymentMethods.Builder product = Products.ProductWithPaymentMethods.newBuilder()
                    .setProduct(Products.Product.newBuilder()
                            .setId(p.get("id").getAsString())
                            .setFuelNano(p.get("fuelNano").getAsLong())
                            .setPrice(p.get("price").getAsString())
                            .setCurrency(Products.Currency.valueOf(p.get("currency").getAsString()))
                            .setIsBestOffer(p.get("isBestOffer").getAsBoolean()));
            for (JsonElement m : p.getAsJsonArray("paymentMethods")) {
                JsonObject method = m.getAsJsonObject();
                product.addPaymentMethods(Products.PaymentMethod.newBuilder()
                        .setId(method.get("id").getAsString())
                        .setGateway(Products.Gateway.valueOf(method.get("gateway").getAsString()))
                        .setPaymentType(Products.PaymentType.valueOf(method.get("paymentType").getAsString()))
                        .setPrice(method.get("price").getAsString())
                        .setDetails(method.get("details").getAsString()));
            }
            all.addResults(product);
        }
        catalogue = all.build();
    }

    /** True when product [productId] can be paid with method [paymentMethodId]. */
    boolean sells(String productId, String paymentMethodId) {
        return catalogue.getResultsList().stream().anyMatch(p -> p.getProduct().getId().equals(productId)
                && p.getPaymentMethodsList().stream().anyMatch(m -> m.getId().equals(paymentMethodId)));
    }

    @Override
    public void getProductsWithPaymentMethods(GetProductsWithPaymentMethodsRequest request,
            StreamObserver<GetProductsWithPaymentMethodsResponse> reply) {
        reply.onNext(catalogue);
        reply.onCompleted();
    }
}
