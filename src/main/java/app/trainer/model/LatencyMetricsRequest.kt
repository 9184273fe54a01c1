package app.trainer.model

import app.time.createDuration
import norrator.hint.trainer.v1alpha.TrainerOuterClass

/**
 * Carries only the push-protocol message latency, built from startTime and endTime.
 */
class LatencyMetricsRequest(private val startTime: Long, private val endTime: Long) :
    MetricsRequestProvider {

    override fun createRequest(): TrainerOuterClass.MetricsChannelRequest {
        return TrainerOuterClass.MetricsChannelRequest.newBuilder()
            .setPushProtocolMessageLatency(createDuration(startTime, endTime))
            .build()
    }

}
