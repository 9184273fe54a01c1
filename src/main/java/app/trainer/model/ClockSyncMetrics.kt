package app.trainer.model

import app.time.TimestampUtils
import norrator.hint.trainer.v1alpha.TrainerOuterClass.MetricsChannelRequest

class ClockSyncMetrics(
    private val clientTime: Long,
    private val serverTime: Long,
    private val startTime: Long,
    private val endTime: Long,
) : MetricsRequestProvider {
    override fun createRequest(): MetricsChannelRequest {
        val params = MetricsChannelRequest.ClockSyncParams.newBuilder()
            .setDelta(TimestampUtils.createDuration(serverTime, clientTime))
            .setLatency(TimestampUtils.createDuration(startTime, endTime))
            .build()

        return MetricsChannelRequest.newBuilder()
            .setClockSyncParams(params)
            .build()
    }
}
