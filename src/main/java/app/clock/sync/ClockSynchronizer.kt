/*
 * Starts a TrainerClockSync job that reports each request's start, end and server times to
 * calculateSyncTime, which keeps the sample with the lowest latency as the current ClockParams.
 * startSync and stopSync are synchronized and share the callback and job fields. stopSync clears
 * both fields and resets the params to the default. Readers take the latest snapshot through
 * getClockParams at any time.
 */
package app.clock.sync

import app.prefs.api.RxPreferenceBridge
import app.client.contract.MetricsStream
import org.slf4j.LoggerFactory
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs [TrainerClockSync] and calculates the best
 * clock parameters.
 *
 * Best clock parameters means lower latency of a sync request. In case of multiple syncs, the
 * better latency than current is always updated.
 */
class ClockSynchronizer(
    private val retryProvider: RxPreferenceBridge
) {
    private val logger = LoggerFactory.getLogger("trainer")

    private var onSyncSuccess: ((Long, Long, Long, Long) -> Unit)? = null

    private val _clockParams = AtomicReference(defaultClockParams)

    private var syncJob: TrainerClockSync? = null

    private fun calculateSyncTime(startTime: Long, endTime: Long, serverTime: Long) {
        logger.debug("sync clock: serverTime=${serverTime}, startTime=${startTime}, endTime=${endTime}")

        // This snapshot is the expected value for the compareAndSet below.
        val oldParams = _clockParams.get()
        // Midpoint of the round trip, e.g. start 1000, end 1100 gives 1050; with serverTime 5060
        // the delta is 4010 and the latency is 100.
        val syncTime = (startTime + endTime) / 2
        val deltaTime = serverTime - syncTime
        val latencyTime = endTime - startTime

        // Called for every sample, including ones that are rejected below.
        onSyncSuccess?.invoke(serverTime, syncTime, startTime, endTime)

        // Only a strictly lower latency wins. An equal latency keeps the older params.
        if (latencyTime >= _clockParams.get().latency) return

        logger.debug("sync clock: deltaTime=$deltaTime, latencyTime=$latencyTime")

        val newParams = ClockParams(latency = latencyTime, delta = deltaTime)

        // If another update replaced the params since the snapshot, this sample is dropped rather
        // than overwriting it.
        _clockParams.compareAndSet(oldParams, newParams)
    }

    @Synchronized
    fun startSync(
        source: MetricsStream,
        onSyncSuccess: (Long, Long, Long, Long) -> Unit
    ) {
        logger.debug("sync clock start")

        val job = TrainerClockSync(source, retryProvider, ::calculateSyncTime)

        // Set before start so that samples from the new job reach this callback.
        this.onSyncSuccess = onSyncSuccess

        job.start()
        syncJob = job
    }

    @Synchronized
    fun stopSync() {
        logger.debug("sync clock stop")

        onSyncSuccess = null

        syncJob?.stop()
        syncJob = null

        // The default allows the next session's first sample to be accepted.
        _clockParams.set(defaultClockParams)
    }

    fun getClockParams(): ClockParams = _clockParams.get()

    private companion object {
        val defaultClockParams = ClockParams()
    }
}
