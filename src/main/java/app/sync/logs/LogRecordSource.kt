package app.sync.logs

import app.auth.directions.data.model.logging.ClientMetricLogEvent
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface LogRecordSource {
    fun readAll(): Observable<List<ClientMetricLogEvent>>
    /**
     * Takes the same start/end Long range as ClientLogSink.countBetween, but deletes metric events.
     */
    fun countRange(start: Long, end: Long): Single<Int>
    fun openRecords(record: ClientMetricLogEvent): Completable
}
