package app.sync.logs

import app.grpc.channel.TargetProvider
import app.auth.directions.data.model.logging.ClientMetricLogEvent
import io.reactivex.Completable

interface LogBatcher : TargetProvider {
    /**
     * Takes a whole list of metric events at once and yields one Completable.
     */
    fun batch(events: List<ClientMetricLogEvent>): Completable
}
