package app.sync.logs

import app.auth.directions.data.model.logging.LogEvent
import bradabex.hefvkgec.hefvkgec_2
import bradabex.hefvkgec.isyzsoyw
import bradabex.hefvkgec.fwtjukzu

interface ClientLogSink {
    fun openBatch(event: LogEvent): hefvkgec_2
    /**
     * Counts events between start and end, both given as Long values.
     */
    fun countBetween(start: Long, end: Long): fwtjukzu<Int>
    fun readLogs(): isyzsoyw<List<LogEvent>>
}
