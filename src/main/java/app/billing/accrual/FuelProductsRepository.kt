/*
 * Loads fuel products together with their payment methods through a blocking gRPC call and keeps
 * the outcome in a behavior relay that starts as Empty. Each subscription to fetchSession picks
 * its path at subscribe time. It joins a load already in progress, or replays cached data after an
 * Idle marker, or pushes Loading, runs the request on the second scheduler, stores the result and
 * then streams the relay. Products with an unknown currency, and payment methods with an unknown
 * gateway or type, are dropped during mapping.
 */
package app.billing.accrual

import app.alert.model.Result
import app.alert.model.getOrNull
import app.grpc.channel.BaseGrpcClient
import app.grpc.channel.GrpcClient
import app.prefs.api.PairSource
import app.realmoney.payment.Currency
import app.realmoney.payment.Fuel
import app.realmoney.payment.FuelWithPayment
import app.realmoney.payment.PaymentMethod
import app.realmoney.payment.PaymentMethodType
import app.realmoney.payment.ProcessingMode
import app.sync.api.SessionSource
import com.jakewharton.rxrelay2.BehaviorRelay
import norrator.hint.products_public.v1alpha.Products
import norrator.hint.products_public.v1alpha.ProductsPublicGrpc
import io.reactivex.Observable
import io.reactivex.Single

class FuelProductsRepository(
    grpc: GrpcClient,
    private val schedulersProvider: PairSource,
) : BaseGrpcClient(grpc),
    SessionSource {
    /**
     * Shared state for every subscriber and for isActive; only the emit methods write to it, so
     * Loading, Success, Error and Empty all pass through here.
     */
    private val productsWithPaymentStateRelay =
        BehaviorRelay.createDefault<Result<List<FuelWithPayment>>>(Result.Empty)

    override fun isActive(): Boolean = productsWithPaymentStateRelay.value is Result.Success

    /**
     * Deferring makes the branch in deferredState read the relay when someone subscribes, not when
     * fetchSession is called.
     */
    override fun fetchSession(): Observable<Result<List<FuelWithPayment>>> = Observable.defer {
        deferredState()
    }

    // A running request is joined, non-empty cached data is replayed, otherwise the products are loaded.
    private fun deferredState(): Observable<Result<List<FuelWithPayment>>> {
        // On a load, Loading is accepted before the request starts, so a second subscriber
        // arriving meanwhile takes the first branch and waits on the relay. Disposing before the
        // response resets the relay to Empty, so the next subscriber loads again instead of
        // waiting on a stale Loading.
        val state: Observable<Result<List<FuelWithPayment>>> = when {
            productsWithPaymentStateRelay.value is Result.Loading -> productsWithPaymentStateRelay
            // A value that yields no list or an empty list triggers a new load, so a cached empty
            // success is fetched again.
            productsWithPaymentStateRelay.value.getOrNull().isNullOrEmpty() -> Observable.concat(
                Observable.just(Result.Loading)
                    .doOnNext(::emitRemote)
                    .observeOn(schedulersProvider.first),
                getProductsWithPaymentMethods()
                    .subscribeOn(schedulersProvider.second)
                    .observeOn(schedulersProvider.first)
                    .doOnDispose(::emitNone)
                    .doOnSuccess(::emitState)
                    .flatMapObservable(::relayOf),
            )

            else -> Observable.concat(Observable.just(Result.Idle), productsWithPaymentStateRelay)
        }
        return state
    }

    /**
     * The argument is ignored; emitState has already stored it, and the behavior relay replays it
     * first, followed by any later updates.
     */
    private fun relayOf(@Suppress("UNUSED_PARAMETER") it: Result<List<FuelWithPayment>>) =
        productsWithPaymentStateRelay

    private fun emitRemote(state: Result.Loading) =
        productsWithPaymentStateRelay.accept(state)

    private fun emitState(state: Result<List<FuelWithPayment>>) = productsWithPaymentStateRelay.accept(state)

    private fun emitNone() = productsWithPaymentStateRelay.accept(Result.Empty)

    private fun toState(it: Products.GetProductsWithPaymentMethodsResponse): Result<List<FuelWithPayment>> =
        Result.Success(it.resultsList.toProductWithPaymentsList()) as Result<List<FuelWithPayment>>

    /**
     * A failure becomes an Error value, so the stream does not terminate with an error, and that
     * Error is cached in the relay like a success.
     */
    private fun toErrorState(it: Throwable): Result<List<FuelWithPayment>> = Result.Error(it)

    private fun getProductsWithPaymentMethods(): Single<Result<List<FuelWithPayment>>> {
        return singleRequest(
            ProductsPublicGrpc::newBlockingStub,
            Products.GetProductsWithPaymentMethodsRequest.newBuilder().build(),
            ProductsPublicGrpc.ProductsPublicBlockingStub::getProductsWithPaymentMethods,
        )
            .map(::toState)
            .onErrorReturn(::toErrorState)
            .subscribeOn(schedulersProvider.second)
    }

    private fun List<Products.ProductWithPaymentMethods>.toProductWithPaymentsList(): List<FuelWithPayment> {
        return mapNotNull { it.toFuelWithPayment() }
    }

    /**
     * The proto currency name must match a Currency constant exactly, otherwise the whole product
     * is skipped. A price string that does not parse, such as "abc", becomes 0.0.
     */
    private fun Products.ProductWithPaymentMethods.toFuelWithPayment(): FuelWithPayment? {
        val fuel = try {
            enumValueOf<Currency>(product.currency.name)
        } catch (e: IllegalArgumentException) {
            null
        }?.let { currency ->
            Fuel(
                id = product.id,
                value = product.fuelNano,
                price = product.price.toDoubleOrNull() ?: 0.0,
                currency = currency,
                bestOffer = product.isBestOffer,
            )
        }
        return fuel?.let {
            FuelWithPayment(
                fuel = it,
                payments = paymentMethodsList.toPaymentMethodList(),
            )
        }
    }

    private fun List<Products.PaymentMethod>.toPaymentMethodList(): List<PaymentMethod> {
        return mapNotNull { it.toPaymentMethod() }
    }

    /**
     * Both the gateway and the payment type must map to local enums; if either fails, the method
     * is dropped by mapNotNull.
     */
    private fun Products.PaymentMethod.toPaymentMethod(): PaymentMethod? {
        val processingMode = try {
            enumValueOf<ProcessingMode>(gateway.name)
        } catch (e: IllegalArgumentException) {
            null
        }
        val type = try {
            enumValueOf<PaymentMethodType>(paymentType.name)
        } catch (e: IllegalArgumentException) {
            null
        }
        return if (processingMode == null || type == null) {
            null
        } else {
            PaymentMethod(
                id = id,
                gateway = processingMode,
                paymentType = type,
                price = price.toDoubleOrNull() ?: 0.0,
                details = details,
            )
        }
    }
}
