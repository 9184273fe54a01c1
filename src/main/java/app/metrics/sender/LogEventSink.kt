/*
 * Contract for starting, stopping and feeding ClientMetricLogEvent items to a sender.
 */
package app.metrics.sender

import app.auth.directions.data.model.logging.ClientMetricLogEvent

interface LogEventSink {
    fun start()
    fun stop()
    fun addLogEvent(logEvent: ClientMetricLogEvent)
}
