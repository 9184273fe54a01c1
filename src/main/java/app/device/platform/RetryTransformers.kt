/*
 * Supplies Rx transformers that resubscribe a failed gRPC call and tag debug logs with the call's
 * target and name. Each public method wraps its upstream, turning a Single or Completable into an
 * Observable first. It then hands the stream to one of three retry pipelines: a 5-second delay
 * with no try limit, a 5-second delay for at most five tries, or a jittered exponential delay
 * between bounds the caller gives. Each pipeline passes the error stream through a strategy that
 * maps each failure to a delay in milliseconds, or rethrows to stop retrying. It then waits on a
 * timer from the second member of schedulersProvider; the two 5-second pipelines also end the wait
 * early when connectivity turns on.
 */
package app.device.platform

import android.os.NetworkOnMainThreadException
import app.grpc.channel.TargetProvider
import app.prefs.api.FlagPreferences
import app.prefs.api.PairSource
import app.prefs.api.RxPreferenceBridge
import java.util.concurrent.TimeUnit
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.CompletableTransformer
import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.domain.core.exceptions.NotAuthorizedException
import z.adv.domain.core.exceptions.TryCountExceededException

/**
 * The second member of schedulersProvider runs every retry timer, and flag changes from
 * connectivityProvider, filtered to true, can cut a 5-second wait short.
 */
class RetryTransformers(
    private val schedulersProvider: PairSource,
    private val connectivityProvider: FlagPreferences
) : RxPreferenceBridge {

    private val logger: Logger = LoggerFactory.getLogger("gRPC")

    companion object {
        // Wait in milliseconds between tries in both 5-second pipelines.
        private const val TTL = 5_000L
    }

    override fun <U : Any> observeSingle(
        urlProvider: TargetProvider,
        name: String
    ): ObservableTransformer<U, U> {
        // Retries with no count limit: every failure other than NetworkOnMainThreadException or
        // NotAuthorizedException leads to a new subscription after 5 s or on reconnect, whichever
        // comes first.
        return ObservableTransformer<U, U> { upstream ->
            val tag =  urlProvider.target + " " + name
            retryWithDefaultBackoff(tag, upstream)
        }
    }

    override fun <U : Any> observeFlowable(
        urlProvider: TargetProvider,
        name: String
    ): SingleTransformer<U, U> {
        return SingleTransformer<U, U> { upstream ->
           val tag = urlProvider.target + " " + name
            // firstOrError turns the single item that a successful try emits back into a Single.
            retryWithFixedBackoff(tag, upstream.toObservable())
             .firstOrError()
        }
    }

    override fun <U : Any> observeMaybe(
        urlProvider: TargetProvider,
        name: String
    ): ObservableTransformer<U, U> {
        return ObservableTransformer<U, U> { upstream ->
            val tag = urlProvider.target + " " + name
            retryWithFixedBackoff(tag, upstream)
        }
    }

    override fun observeInt(
        urlProvider: TargetProvider,
        name: String
    ): CompletableTransformer {
        return CompletableTransformer {
            val tag = urlProvider.target + " " + name
            // toObservable<Unit> gives the Completable an element type for the shared chain; it
            // never emits items, so ignoreElements passes on only completion or the final error.
            retryWithFixedBackoff(tag, it.toObservable<Unit>())
                .ignoreElements()
        }
    }

    override fun <U : Any> observeLongWithDefault(
        urlProvider: TargetProvider,
        name: String,
        minDelay: Long,
        maxDelay: Long
    ): ObservableTransformer<U, U> {
        return ObservableTransformer<U, U> { upstream ->
            val tag = urlProvider.target + " " + name
            // Unlike the 5-second pipelines, this one waits only on the timer and does not count
            // tries.
            retryWithMinMaxDelay(tag, upstream, minDelay, maxDelay)
        }
    }

    override fun <U : Any> observeLongRange(
        urlProvider: TargetProvider,
        name: String,
        minDelay: Long,
        maxDelay: Long
    ): SingleTransformer<U, U> {
        return SingleTransformer<U, U> { upstream ->
            val tag = urlProvider.target + " " + name
            retryWithMinMaxDelay(tag, upstream.toObservable(), minDelay, maxDelay)
                .firstOrError()
        }
    }

    private fun <U : Any> retryWithDefaultBackoff(tag: String, upstream: Observable<U>): Observable<U> {
        return upstream.retryWhen { retryWhen(tag, it, defaultErrorDelay()) }
    }

    private fun <U : Any> retryWithFixedBackoff(tag: String, upstream: Observable<U>): Observable<U> {
        return upstream.retryWhen { retryWhen(tag, it, fixedDelay(tag)) }
    }

    private fun <U : Any> retryWithMinMaxDelay(
        tag: String,
        upstream: Observable<U>,
        minDelay: Long,
        maxDelay: Long
    ): Observable<U> {
        return upstream.retryWhen { retryWithLog(tag, it, backoffStrategy(tag, minDelay, maxDelay)) }
    }

    private fun retryWhen(
        tag: String,
        source: Observable<Throwable>,
        retryHandler: ObservableTransformer<Throwable, Long>
    ): Observable<Long> {
        // An error from the handler, such as a rethrown exception or TryCountExceededException,
        // ends this notifier, and retryWhen passes that error downstream instead of resubscribing;
        // each emitted item triggers one resubscription.
        return source
            .doOnNext { logger.debug("$tag => try failed $it") }
            .compose(retryHandler)
            .doOnNext { logger.debug("$tag => next try will start in $it milliseconds") }
            .flatMap { delayOrNetwork(tag, it) }
    }

    private fun retryWithLog(
        tag: String,
        source: Observable<Throwable>,
        retryHandler: ObservableTransformer<Throwable, Long>
    ): Observable<Long> {
        // Same chain as retryWhen, except that the wait uses delayFuture, so a reconnect does not
        // shorten it.
        return source
            .doOnNext { logger.debug("$tag => try failed $it") }
            .compose(retryHandler)
            .doOnNext { logger.debug("$tag => next try will start in $it milliseconds") }
            .flatMap { delayFuture(tag, it) }
    }

    private fun delayFuture(tag: String, delayMillis: Long): Observable<Long> {
        return Observable.timer(delayMillis, TimeUnit.MILLISECONDS, schedulersProvider.second)
            .doOnNext { logger.debug("$tag => timer fired") }
    }

    // The timer is combined with connectivity updates; -1 marks a wake-up caused by the network becoming available
    private fun delayOrNetwork(tag: String, delayMillis: Long): Observable<Long> {
        // firstOrError keeps whichever comes first, the timer's 0 or the -1, and disposes the
        // other, so each failure causes exactly one resubscription.
        return Observable.timer(delayMillis, TimeUnit.MILLISECONDS, schedulersProvider.second)
            .mergeWith(connectivityProvider.observeFlagChanges().filter { it }.map { -1L })
            .firstOrError()
            .toObservable()
            .doOnNext { logger.debug("$tag => timer fired${if (it == -1L) ": has network" else ""}") }
    }

    // Tries are numbered 1..5; the fifth failure gives up with TryCountExceededException
    private fun delayStrategy(
        tag: String,
        tryNumberToMilliseconds: (Int) -> Long
    ): ObservableTransformer<Throwable, Long> {
        // Example: failures 1 to 4 pair with 1..4 and each yields a 5000 ms wait, while the fifth
        // pairs with 5 and throws, so at most five attempts are made. NoConnectionException,
        // NetworkOnMainThreadException and NotAuthorizedException stop retrying at once with the
        // original error.
        return ObservableTransformer { upstream ->
            upstream
                .zipWith(
                    Observable.range(1, 5),
                    BiFunction<Throwable, Int, Int> { throwable, i ->
                        if (throwable is NoConnectionException) throw throwable
                        if (throwable is NetworkOnMainThreadException) throw throwable
                        if (throwable is NotAuthorizedException) throw throwable
                        if (i == 5) throw TryCountExceededException(throwable)
                        i
                    }
                )
                .doOnNext { logger.debug("$tag => try $it failed") }
                .map(tryNumberToMilliseconds)
        }
    }

    private fun backoffStrategy(tag: String, minDelay: Long, maxDelay: Long): ObservableTransformer<Throwable, Long> {
        return delayStrategyFor(tag) { clampLong(it, minDelay, maxDelay) }
    }

    // Counts failures without limit; the seed is skipped so the first failure maps to try 0
    private fun delayStrategyFor(
        tag: String,
        tryNumberToMilliseconds: (Int) -> Long
    ): ObservableTransformer<Throwable, Long> {
        // Example: three failures give scan values 0, 1, 2, 3, and the skip and minus one turn
        // them into 0, 1, 2. Only NetworkOnMainThreadException and NotAuthorizedException end the
        // retries, and scanWith takes a fresh seed for each subscription.
        return ObservableTransformer { upstream ->
            upstream.scanWith({ 0 }, BiFunction<Int, Throwable, Int> { tryCount, throwable ->
                    if (throwable is NetworkOnMainThreadException) throw throwable
                    if (throwable is NotAuthorizedException) throw throwable
                    tryCount + 1
                })
        .skip(1L)
        .map { it - 1 }
                .doOnNext { logger.debug("$tag => try $it failed") }
                .map(tryNumberToMilliseconds)
        }
    }

    // Exponential delay capped at max, scaled by a random factor between 0.5 and 1
    override fun clampLong(value: Int, min: Long, max: Long): Long {
        // Example with min 1000 and max 30000: try 0 gives 1000, try 3 gives 8000, and try 5 would
        // give 32000 but is capped at 30000; for very large tries pow reaches infinity, which min
        // still caps at max.
        val longVal =  Math.min(max.toDouble(), Math.pow(2.0, value.toDouble()) * min)
        // nextDouble lies in [0,1), so after halving the factor runs from 0.5 up to but not
        // including 1; try 3 above ends between 4000 and just under 8000, and toLong truncates the
        // result.
        val jitter = (1 + kotlin.random.Random.Default.nextDouble())
        return (longVal * jitter / 2).toLong()
    }

    private fun fixedDelay(tag: String): ObservableTransformer<Throwable, Long> {
        return delayStrategy(tag) { TTL }
    }

    private fun defaultErrorDelay(): ObservableTransformer<Throwable, Long> {
        // Maps every failure to TTL with no count, so unlike fixedDelay it keeps retrying on
        // NoConnectionException.
        return ObservableTransformer { upstream ->
            upstream.map { throwable ->
                if (throwable is NetworkOnMainThreadException) throw throwable
                if (throwable is NotAuthorizedException) throw throwable
                TTL
            }
        }
    }
}
