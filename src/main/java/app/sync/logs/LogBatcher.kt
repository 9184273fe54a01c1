package app.sync.logs

import app.grpc.channel.TargetProvider
import app.auth.directions.data.model.logging.ClientMetricLogEvent
import bradabex.hefvkgec.hefvkgec_2

interface LogBatcher : TargetProvider {
    /**
     * Takes a whole list of metric events at once and yields one hefvkgec_2.
     */
    fun batch(events: List<ClientMetricLogEvent>): hefvkgec_2
}
