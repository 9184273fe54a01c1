/*
 * Turns one feedback-channel round trip into a metrics request whose latency field is the duration
 * from startTime to endTime.
 */
package app.trainer.model

import app.time.durationBetween
import norrator.hint.trainer.v1alpha.TrainerOuterClass.MetricsChannelRequest

class FeedbackLatencyMetrics(
    private val startTime: Long,
    private val endTime: Long,
) : MetricsRequestProvider {
    override fun createRequest(): MetricsChannelRequest =
        MetricsChannelRequest.newBuilder()
            .setFeedbackChannelLatency(
                durationBetween(startTime, endTime)
            )
            .build()
}
