package app.sync.logs

import app.auth.directions.data.model.logging.ClientMetricLogEvent
import bradabex.hefvkgec.hefvkgec_2
import bradabex.hefvkgec.isyzsoyw
import bradabex.hefvkgec.fwtjukzu

interface LogRecordSource {
    fun readAll(): isyzsoyw<List<ClientMetricLogEvent>>
    /**
     * Takes the same start/end Long range as ClientLogSink.countBetween, but counts metric events.
     */
    fun countRange(start: Long, end: Long): fwtjukzu<Int>
    fun openRecords(record: ClientMetricLogEvent): hefvkgec_2
}
