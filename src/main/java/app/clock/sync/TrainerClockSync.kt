package app.clock.sync

import android.os.Handler
import android.os.HandlerThread
import app.client.contract.MetricsStream
import app.logging.logFailure
import app.prefs.api.RxPreferenceBridge
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.concurrent.TimeUnit

class TrainerClockSync(
    private val trainerSource: MetricsStream,
    private val retryProvider: RxPreferenceBridge,
    private val onSuccess: (requestTime: Long, responseTime: Long, getTimeStamp: Long) -> Unit,
) {
    private val logger = LoggerFactory.getLogger("trainer")

    /* HandlerThread to sync the clocks */
    private var thread: HandlerThread? = null

    /* Android Handler to sync clocks */
    private var handler: Handler? = null

    /* Is the sync currently running? */
    @Volatile
    private var running = false

    /* Runnable posted to the handler to run the sync */
    private val syncRunnable: Runnable = Runnable { this.runSyncLoop() }

    /**
     * Is the sync software stopped?
     */
    private val isStopped: Boolean
        get() = !this.running

    /* Schedule the next period sync */
    @Synchronized
    private fun scheduleSync() {
        this.handler?.let {
            val delay = syncDelay
            logger.debug("sync clock with delay: $delay milliseconds")
            it.postDelayed(syncRunnable, delay)
        }
    }

    private fun sleepBackoff(tryIndex: Int) {
        Thread.sleep(retryProvider.clampLong(tryIndex, 100L, 2000L))
    }

    /**
     * get the trainer clock and call our callback if we have success.
     * Otherwise we retry after a backoff delay.
     */
    private fun runSyncLoop() {
        // Shall we sync?
        if (this.isStopped) {
            logger.debug("already stopped")
            return
        }

        try {
            var syncFinished = false
            var tryIndex = 0
            while (!syncFinished) {
                val startTime = System.currentTimeMillis()
                trainerSource
                    .subscribeCount {
                        val endTime = System.currentTimeMillis()
                        it.fold({ time ->
                            if (this.isStopped) {
                                logger.debug("already stopped")
                                syncFinished = true
                                return@fold
                            }
                            // startTime and endTime bracket the request, so the trainer timestamp
                            // lies between them.
                            this.onSuccess(startTime, endTime, time)
                            syncFinished = true
                            // Only a success schedules the next sync, 60 000 ms later.
                            scheduleSync()
                        }, { ex ->
                            if (this.isStopped) {
                                logger.debug("already stopped")
                                syncFinished = true
                                return@fold
                            }
                            logger.debug("${this.trainerSource.target} GetTimestamp => try $tryIndex failed $ex")
                            // The post-increment means the first retry passes index 0, then 1, 2
                            // and so on, with 100 and 2000 ms given as bounds. The sleep blocks
                            // this handler thread.
                            sleepBackoff(tryIndex++)
                        })

                    }
            }
        } catch (ex: InterruptedException) {
            // Reached when stop() interrupts the thread during a backoff sleep; the loop ends
            // without calling onSuccess or rescheduling.
            logger.logFailure("GetTimestamp", ex)
        }
    }

    /**
     * stop the sync
     */
    @Synchronized
    fun stop() {
        // Cleared first so a sync already in progress sees the stop before the handler is dropped.
        this.running = false

        // Interrupt the thread, if running, and quit its looper so the thread ends
        this.thread?.interrupt()
        this.thread?.quit()

        // Remove our Runnables
        this.handler?.removeCallbacks(this.syncRunnable)

        // Nothing there anymore
        this.thread = null
        this.handler = null
    }

    /**
     * launch the sync
     */
    @Synchronized
    fun start() {
        this.running = true

        // Create the thread
        val thread = HandlerThread("javaClass")
        thread.start()

        // Create the handler
        val handler = Handler(thread.looper)
        // The first sync runs at once; later ones follow syncDelay.
        handler.post(this.syncRunnable)

        // set the thread/handler
        this.handler = handler
        this.thread = thread
    }

    companion object {
        private val syncDelay = TimeUnit.SECONDS.toMillis(60)
    }
}
