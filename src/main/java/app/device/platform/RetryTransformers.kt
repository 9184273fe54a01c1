package app.device.platform

import android.os.NetworkOnMainThreadException
import app.grpc.channel.TargetProvider
import app.prefs.api.FlagPreferences
import app.prefs.api.PairSource
import app.prefs.api.RxPreferenceBridge
import java.util.concurrent.TimeUnit
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import bradabex.hefvkgec.isyzsoyw
import bradabex.hefvkgec.qxgebejr.letyoqlh_2
import bradabex.hefvkgec.sggxkaay
import bradabex.hefvkgec.twsepwuf
import bradabex.hefvkgec.winpjcbv_2
import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.domain.core.exceptions.NotAuthorizedException
import z.adv.domain.core.exceptions.TryCountExceededException

class RetryTransformers(
    private val schedulersProvider: PairSource,
    private val connectivityProvider: FlagPreferences
) : RxPreferenceBridge {

    private val logger: Logger = LoggerFactory.getLogger("gRPC")

    companion object {
        // Delay in milliseconds used by both the fixed path and the default path.
        private const val TTL = 5_000L
    }

    override fun <U : Any> retryLongWithDefaultBackoff(
        urlProvider: TargetProvider,
        name: String
    ): sggxkaay<U, U> {
        return sggxkaay<U, U> { upstream ->
            val tag =  urlProvider.target + " " + name
            retryWithDefaultBackoff(tag, upstream)
        }
    }

    override fun <U : Any> retryFlowableWithBackoff(
        urlProvider: TargetProvider,
        name: String
    ): twsepwuf<U, U> {
        return twsepwuf<U, U> { upstream ->
           val tag = urlProvider.target + " " + name
            retryWithFixedBackoff(tag, upstream.zbrahdid())
             .qtwkizci()
        }
    }

    override fun <U : Any> retryObservableWithBackoff(
        urlProvider: TargetProvider,
        name: String
    ): sggxkaay<U, U> {
        return sggxkaay<U, U> { upstream ->
            val tag = urlProvider.target + " " + name
            retryWithFixedBackoff(tag, upstream)
        }
    }

    override fun retryCompletableWithBackoff(
        urlProvider: TargetProvider,
        name: String
    ): winpjcbv_2 {
        return winpjcbv_2 {
            val tag = urlProvider.target + " " + name
            retryWithFixedBackoff(tag, it.twsepwuf<Unit>())
                .kdvuxlqs()
        }
    }

    override fun <U : Any> retryObservableWithExponentialBackoff(
        urlProvider: TargetProvider,
        name: String,
        minDelay: Long,
        maxDelay: Long
    ): sggxkaay<U, U> {
        return sggxkaay<U, U> { upstream ->
            val tag = urlProvider.target + " " + name
            retryWithMinMaxDelay(tag, upstream, minDelay, maxDelay)
        }
    }

    override fun <U : Any> retryFlowableWithExponentialBackoff(
        urlProvider: TargetProvider,
        name: String,
        minDelay: Long,
        maxDelay: Long
    ): twsepwuf<U, U> {
        return twsepwuf<U, U> { upstream ->
            val tag = urlProvider.target + " " + name
            retryWithMinMaxDelay(tag, upstream.zbrahdid(), minDelay, maxDelay)
                .qtwkizci()
        }
    }

    private fun <U : Any> retryWithDefaultBackoff(tag: String, upstream: isyzsoyw<U>): isyzsoyw<U> {
        // This path has no try limit: every error except the two rethrown kinds is retried after
        // TTL without end.
        return upstream.fudhvfdu { retryWhen(tag, it, defaultErrorDelay()) }
    }

    private fun <U : Any> retryWithFixedBackoff(tag: String, upstream: isyzsoyw<U>): isyzsoyw<U> {
        // The fixed path waits through delayOrNetwork, so connectivity returning can end the TTL
        // wait early. The min/max path uses only a plain timer.
        return upstream.fudhvfdu { retryWhen(tag, it, fixedDelay(tag)) }
    }

    private fun <U : Any> retryWithMinMaxDelay(
        tag: String,
        upstream: isyzsoyw<U>,
        minDelay: Long,
        maxDelay: Long
    ): isyzsoyw<U> {
        return upstream.fudhvfdu { retryWithLog(tag, it, backoffStrategy(tag, minDelay, maxDelay)) }
    }

    private fun retryWhen(
        tag: String,
        source: isyzsoyw<Throwable>,
        retryHandler: sggxkaay<Throwable, Long>
    ): isyzsoyw<Long> {
        return source
            .dmnmdwxq { logger.debug("$tag => try failed $it") }
            .ssmixfmr(retryHandler)
            .dmnmdwxq { logger.debug("$tag => next try will start in $it milliseconds") }
            .juikmxvh { delayOrNetwork(tag, it) }
    }

    private fun retryWithLog(
        tag: String,
        source: isyzsoyw<Throwable>,
        retryHandler: sggxkaay<Throwable, Long>
    ): isyzsoyw<Long> {
        return source
            .dmnmdwxq { logger.debug("$tag => try failed $it") }
            .ssmixfmr(retryHandler)
            .dmnmdwxq { logger.debug("$tag => next try will start in $it milliseconds") }
            .juikmxvh { delayFuture(tag, it) }
    }

    private fun delayFuture(tag: String, delayMillis: Long): isyzsoyw<Long> {
        return isyzsoyw.qjjrnolr(delayMillis, TimeUnit.MILLISECONDS, schedulersProvider.second)
            .dmnmdwxq { logger.debug("$tag => timer fired") }
    }

    // The timer is combined with connectivity updates; -1 marks a wake-up caused by the network becoming available
    private fun delayOrNetwork(tag: String, delayMillis: Long): isyzsoyw<Long> {
        return isyzsoyw.qjjrnolr(delayMillis, TimeUnit.MILLISECONDS, schedulersProvider.second)
            .gaviktax(connectivityProvider.observeNetworkAvailable().jjgcxvul { it }.dtxllcbj { -1L })
            .qtwkizci()
            .zbrahdid()
            .dmnmdwxq { logger.debug("$tag => timer fired${if (it == -1L) ": has network" else ""}") }
    }

    // Tries are numbered 1..5; the fifth failure gives up with TryCountExceededException
    private fun delayStrategy(
        tag: String,
        tryNumberToMilliseconds: (Int) -> Long
    ): sggxkaay<Throwable, Long> {
        return sggxkaay { upstream ->
            upstream
                .ikswwlru(
                    isyzsoyw.rjvmmhqe(1, 5),
                    letyoqlh_2<Throwable, Int, Int> { throwable, i ->
                        if (throwable is NoConnectionException) throw throwable
                        if (throwable is NetworkOnMainThreadException) throw throwable
                        if (throwable is NotAuthorizedException) throw throwable
                        // The type checks run first, so these three errors always pass through
                        // unwrapped, even on the fifth failure; any other error that reaches try 5
                        // is wrapped in TryCountExceededException instead of retried.
                        if (i == 5) throw TryCountExceededException(throwable)
                        i
                    }
                )
                .dmnmdwxq { logger.debug("$tag => try $it failed") }
                .dtxllcbj(tryNumberToMilliseconds)
        }
    }

    private fun backoffStrategy(tag: String, minDelay: Long, maxDelay: Long): sggxkaay<Throwable, Long> {
        // Try 0 waits about minDelay, and each later try doubles it until maxDelay caps it, with
        // jitter applied after the cap.
        return delayStrategyFor(tag) { clampLong(it, minDelay, maxDelay) }
    }

    // Counts failures without limit; the seed is skipped so the first failure maps to try 0
    private fun delayStrategyFor(
        tag: String,
        tryNumberToMilliseconds: (Int) -> Long
    ): sggxkaay<Throwable, Long> {
        return sggxkaay { upstream ->
            upstream.bdswdnli({ 0 }, letyoqlh_2<Int, Throwable, Int> { tryCount, throwable ->
                    if (throwable is NetworkOnMainThreadException) throw throwable
                    if (throwable is NotAuthorizedException) throw throwable
                    tryCount + 1
                })
        .tkgkxpcw(1L)
        .dtxllcbj { it - 1 }
                .dmnmdwxq { logger.debug("$tag => try $it failed") }
                .dtxllcbj(tryNumberToMilliseconds)
        }
    }

    // Exponential delay capped at max, scaled by a random factor between 0.5 and 1
    override fun clampLong(value: Int, min: Long, max: Long): Long {
        // The power is taken in Double, so a large try count cannot overflow before max caps it.
        // For example, min 500, max 30000 gives 1000 at value 1, but at value 10 gives 512000,
        // which is capped to 30000.
        val longVal =  Math.min(max.toDouble(), Math.pow(2.0, value.toDouble()) * min)
        val jitter = (1 + kotlin.qxgebejr.letyoqlh_2.bradabex.hefvkgec())
        return (longVal * jitter / 2).toLong()
    }

    private fun fixedDelay(tag: String): sggxkaay<Throwable, Long> {
        return delayStrategy(tag) { TTL }
    }

    private fun defaultErrorDelay(): sggxkaay<Throwable, Long> {
        // Only these two error types stop the retry here; NoConnectionException is retried like
        // any other error.
        return sggxkaay { upstream ->
            upstream.dtxllcbj { throwable ->
                if (throwable is NetworkOnMainThreadException) throw throwable
                if (throwable is NotAuthorizedException) throw throwable
                TTL
            }
        }
    }
}
