/*
 * Implements FuelActions over two sync sources, sending promo codes through an upload queue and
 * loading products and payment methods through a session source. The product stream is wrapped by
 * the preference bridge's observeMaybe transformer. Promo activation retries failed attempts under
 * a rule kept inside the retry predicate and the companion's code set. Promo support is fixed when
 * the object is built.
 */
package app.tabs.source.actions

import android.os.NetworkOnMainThreadException
import app.alert.model.Result
import app.logging.hide
import app.logging.logStarted
import app.prefs.api.RxPreferenceBridge
import app.realmoney.payment.FuelWithPayment
import app.sync.api.SessionSource
import app.sync.api.UploadQueue
import io.grpc.Status
import io.grpc.StatusRuntimeException
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import io.reactivex.Single
import io.reactivex.Observable
import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.domain.core.exceptions.NotAuthorizedException

class FuelActionsImpl(
    private val retryProvider: RxPreferenceBridge,
    private val fuelAndPaymentSource: SessionSource,
    private val promoCodeSource: UploadQueue,
) : FuelActions {
    private val grpcLogger: Logger = LoggerFactory.getLogger("gRPC")
    /**
     * Read once at construction, so later changes to the queue do not change isPromoSupported.
     */
    private val promoSupported = promoCodeSource.isEmpty()

    override fun isPromoSupported(): Boolean {
        return promoSupported
    }

    override fun refresh() {
        promoCodeSource.flush()
    }

    override fun hasPaymentSource(): Boolean {
        val provider = fuelAndPaymentSource
        return provider.isActive()
    }

    override fun observeProductsWithPaymentMethods(): Observable<Result<List<FuelWithPayment>>> {
        val source = fuelAndPaymentSource
        val provider = retryProvider
        // The fetch is passed through observeMaybe, keyed by the operation name, which shapes the
        // stream into the Result type returned here.
        val getProductsWithPaymentMethodsResponseObservable = source.fetchSession()
        val observable = getProductsWithPaymentMethodsResponseObservable.compose(
            provider.observeMaybe(source, "GetProductsWithPaymentMethods")
        )
        return observable
    }

    override fun activatePromoCode(promoCode: String): Single<Int> {
        val source = promoCodeSource
        val logger = grpcLogger
        // The retry predicate decides after each failure whether to resubscribe to enqueue.
        return source.enqueue(promoCode)
            .retry { count, throwable ->
                logger.logStarted("ActivatePromoCode", "retry count: $count, ${promoCode.hide()}")
                var needRetry = count < 5
                // These errors stop retrying at once: no connection, a network call on the main
                // thread, or a missing authorization.
                if (
                    throwable is NoConnectionException ||
                    throwable is NetworkOnMainThreadException ||
                    throwable is NotAuthorizedException
                ) {
                    needRetry = false
                }
                // Example: a third failure with UNAVAILABLE gives count 3, which is not in the
                // set, so the attempt is retried. A NOT_FOUND failure ends retrying, and its error
                // reaches the subscriber.
                if (throwable is StatusRuntimeException && NOT_RECOVERABLE_ERRORS.contains(throwable.status.code)) {
                    needRetry = false
                }
                if (needRetry) {
                    // Blocks the thread that delivered the error for five seconds before
                    // resubscribing.
                    Thread.sleep(5000)
                }
                needRetry
            }
    }

    companion object {
        // gRPC codes for which another attempt cannot succeed
        private val NOT_RECOVERABLE_ERRORS = setOf(
            Status.Code.NOT_FOUND,
            Status.Code.ALREADY_EXISTS,
            Status.Code.RESOURCE_EXHAUSTED,
            Status.Code.UNKNOWN,
            Status.Code.DEADLINE_EXCEEDED
        )
    }
}
