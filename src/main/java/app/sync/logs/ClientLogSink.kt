package app.sync.logs

import app.auth.directions.data.model.logging.LogEvent
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ClientLogSink {
    fun openBatch(event: LogEvent): Completable
    /**
     * Counts events between start and end, both given as Long values.
     */
    fun countBetween(start: Long, end: Long): Single<Int>
    fun readLogs(): Observable<List<LogEvent>>
}
