/*
 * Builds a metrics channel request carrying a push-protocol message latency, computed by
 * durationBetween from the start and end times given at construction; each call builds a new
 * message.
 */
package app.trainer.model

import app.time.durationBetween
import norrator.hint.trainer.v1alpha.TrainerOuterClass

class LatencyMetricsRequest(private val startTime: Long, private val endTime: Long) :
    MetricsRequestProvider {

    override fun createRequest(): TrainerOuterClass.MetricsChannelRequest {
        return TrainerOuterClass.MetricsChannelRequest.newBuilder()
            .setPushProtocolMessageLatency(durationBetween(startTime, endTime))
            .build()
    }

}
