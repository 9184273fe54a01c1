/*
 * Stores client metric log events in a local record source and sends them in batches to a remote
 * batcher. addLogEvent writes each event through openRecords. start subscribes to readAll; each
 * non-empty list it emits goes to batch and then, by its first and last id, to countRange. Sends
 * retry without limit after a one-minute pause, while failures in the write and range steps are
 * only logged.
 */
package app.metrics.sender

import app.auth.directions.data.model.logging.ClientMetricLogEvent
import app.player.rx.disposeIfActive
import app.player.rx.subscribeCompletable
import app.prefs.api.PairSource
import app.sync.logs.LogBatcher
import app.sync.logs.LogRecordSource
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import org.slf4j.LoggerFactory
import z.adv.domain.core.exceptions.handle

class LogEventSender(
    private val schedulersProvider: PairSource,
    private val clientMetricLoggingSource: LogRecordSource,
    private val clientMetricRemoteSource: LogBatcher
) : LogEventSink {
    private val logger = LoggerFactory.getLogger("metrics")
    /**
     * Begins as an already-disposed Disposable, so the field always holds a handle; start replaces
     * it and stop disposes it.
     */
    private var disposable: Disposable = Disposables.disposed()

    companion object


    @Synchronized
    override fun start() {
        logger.debug("start")
        subscribeToLogEvents()
    }

    @Synchronized
    override fun stop() {
        logger.debug("stop")
        disposable.disposeIfActive()
    }

    /**
     * Shares the instance lock with start and stop, but only the subscription setup runs under it.
     * The write itself runs on schedulersProvider.second, and its Disposable is not kept.
     */
    @Synchronized
    override fun addLogEvent(logEvent: ClientMetricLogEvent) {
        logger.debug("add logEvent=$logEvent")
        clientMetricLoggingSource
            .openRecords(logEvent)
            .subscribeOn(schedulersProvider.second)
            .subscribe(subscribeCompletable({
                        logger.debug("add logEvent=$logEvent success")
            }, {
                logger.debug("add logEvent=$logEvent failure: $it")
            }))
    }

    private fun subscribeToLogEvents() {
        // Empty lists are filtered out, so deleteLogEvents never gets an empty list from here and
        // its 0L fallbacks do not apply. Errors that reach the end go to handle.
        disposable = clientMetricLoggingSource
            .readAll()
            .filter { it.isNotEmpty()
            }
            .doOnNext { logger.debug("new logEvents size=${it.size}")
            }
            .flatMapCompletable { sendLogEvents(it).andThen(deleteLogEvents(it)) }
            .subscribeOn(schedulersProvider.second)
            .subscribe({ /* no op */ }, { handle(it)
            })
    }

    private fun sendLogEvents(logEvents: List<ClientMetricLogEvent>): Completable {
        return clientMetricRemoteSource
            .batch(logEvents)
            .doOnSubscribe { logger.debug("send logEvents size=${logEvents.size}") }
            .doOnComplete { logger.debug("send logEvents size=${logEvents.size} success") }
            .retry { _, throwable ->
                logger.debug("send logEvents size=${logEvents.size} failure: $throwable")
                backOff()
                // Returning true for every error makes the retry unbounded. A send that fails
                // three times waits three minutes before its fourth try.
                true
            }
    }

    // Waits a minute before the failed send is retried.
    private fun backOff() {
        Thread.sleep(60_000)
    }

    private fun deleteLogEvents(logEvents: List<ClientMetricLogEvent>): Completable {
        return Single
            .fromCallable {
                // Only the first and last ids are read, so a list with ids 5, 6, 9 yields the
                // range 5 to 9, whatever the ids in between.
                val from = logEvents.firstOrNull()?.id ?: 0L
                val to = logEvents.lastOrNull()?.id ?: 0L
                Pair(from, to)
            }
            .flatMap { (from, to) -> clientMetricLoggingSource.countRange(from, to) }
            .doOnSubscribe { logger.debug("delete logEvents") }
            .doOnSuccess { logger.debug("delete logEvents size=$it success") }
            .ignoreElement()
            .onErrorComplete {
                logger.debug("delete logEvents size=${logEvents.size} failure: $it")
                // Returning true completes on any error, so a failed range step does not end the
                // readAll subscription.
                true
            }
    }
}
