/*
 * Builds a clock-sync metrics request from four timestamps. The delta is the duration between the
 * server and client times, passed in that order, and the latency is the duration from startTime to
 * endTime.
 */
package app.trainer.model

import app.time.durationBetween
import norrator.hint.trainer.v1alpha.TrainerOuterClass.MetricsChannelRequest

class ClockSyncMetrics(
    private val clientTime: Long,
    private val serverTime: Long,
    private val startTime: Long,
    private val endTime: Long,
) : MetricsRequestProvider {
    override fun createRequest(): MetricsChannelRequest {
        val params = MetricsChannelRequest.ClockSyncParams.newBuilder()
            .setDelta(durationBetween(serverTime, clientTime))
            .setLatency(durationBetween(startTime, endTime))
            .build()

        return MetricsChannelRequest.newBuilder()
            .setClockSyncParams(params)
            .build()
    }
}
