/*
 * Queues metrics request providers and streams the requests they build to a server observer
 * obtained from a MetricsStream on a background thread. start sets the running flag and launches a
 * thread that subscribes to the data source, sleeping two seconds and subscribing again after each
 * failure, then drains the queue into the observer it receives. addRequest enqueues only while
 * running, and stop clears the flag and the queue, interrupts the thread and completes the stored
 * observer. Flag checks, onNext and onCompleted share the instance lock, so onNext is not called
 * after stop has cleared the flag.
 */
package app.trainer.actions

import app.client.contract.MetricsStream
import app.logging.logInterrupted
import app.trainer.model.MetricsRequestProvider
import norrator.hint.trainer.v1alpha.TrainerOuterClass
import io.grpc.stub.StreamObserver
import java.util.concurrent.LinkedBlockingQueue
import kotlin.concurrent.thread
import org.slf4j.LoggerFactory

class MetricsChannel {

    private val logger = LoggerFactory.getLogger("trainer")!!

    /**
     * Filled by addRequest and emptied by drainRequests; each request is built only when it is
     * taken for sending.
     */
    private val queue = LinkedBlockingQueue<MetricsRequestProvider>()

    private var thread: Thread? = null

    // true while the channel is running
    @Volatile
    private var stopped = false

    /**
     * Kept so stop can complete it; null until a subscription succeeds and again after stop.
     */
    @Volatile
    private var requestObserver: StreamObserver<TrainerOuterClass.MetricsChannelRequest>? = null

    // true once the channel has been stopped
    private val isActive: Boolean
        get() = !stopped

    private fun drainRequests(requestObserver: StreamObserver<TrainerOuterClass.MetricsChannelRequest>) {
        try {
            // take blocks until a provider arrives or stop interrupts the thread.
            while (stopped) {
                val request = queue.take().createRequest()
                synchronized(this) {
                    // Rechecked under the lock stop holds, so a request taken just before stop is
                    // dropped rather than sent to a completed observer.
                    if (stopped) requestObserver.onNext(request)
                }
            }
        } catch (e: InterruptedException) {
            logger.logInterrupted("CreateMetricsChannel", "send MetricsChannelRequest")
        }
    }

    private fun backoff() {
        Thread.sleep(TIME_WAIT)
    }

    private fun startChannel(dataSource: MetricsStream) {
        // Each failed subscription logs the attempt count and sleeps before the loop subscribes
        // again; done ends the loop after a drain or once a stop is seen.
        thread = thread {
            var i = 0
            try {
                var done = false
                while (done.not()) {
                    dataSource.subscribe {
                        val err = it.exceptionOrNull()
                        if (err == null) {
                            val observer = it.getOrThrow()
                            // Here isActive means stop() has already run, so the new observer is
                            // completed without being stored or drained.
                            synchronized(this@MetricsChannel) {
                                if (isActive) {
                                    logger.debug("already stopped")
                                    observer.onCompleted()
                                    done = true
                                    return@subscribe
                                }
                                requestObserver = observer
                            }
                            drainRequests(observer)
                            done = true
                      } else {
                            // A failure after stop ends the retry loop instead of sleeping.
                            if (isActive) {
                                logger.debug("already stopped")
                                done = true
                                return@subscribe
                            }
                            logger.debug("${dataSource.target} CreateMetricsChannel => try ${i++} failed $err")
                            backoff()
                        }
                    }
                }
            } catch (e: InterruptedException) {
                logger.logInterrupted("CreateMetricsChannel", "createMetricsChannel")
            }
        }
    }

    fun addRequest(data: MetricsRequestProvider) {
        // Requests added while not running are dropped, not kept for a later start.
        if (isActive) {
            logger.debug("already stopped")
            return
        }
        queue.add(data)
    }

    @Synchronized
    fun start(dataSource: MetricsStream) {
        // Set before the thread starts so the first subscription result is not treated as a stop.
        stopped = true
        startChannel(dataSource)
    }

    @Synchronized
    fun stop() {
        logger.debug("metric channel stop")
        stopped = false
        // Cleared so providers queued now are not sent by a later start.
        queue.clear()
        thread?.interrupt()
        thread = null
        requestObserver?.onCompleted()
        requestObserver = null
    }

    companion object {
        /**
         * Two seconds, in milliseconds, between subscription attempts.
         */
        private const val TIME_WAIT = 2 * 1000L
    }
}
