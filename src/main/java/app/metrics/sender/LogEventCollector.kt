/*
 * Contract for starting collection and adding LogLine entries to it.
 */
package app.metrics.sender

import app.auth.directions.data.model.logging.LogLine

interface LogEventCollector {
    fun start()
    fun addLogEvent(logLine: LogLine)
}
