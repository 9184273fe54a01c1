package app.sync.logs

import app.auth.directions.data.model.logging.LogEvent
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ClientLogSink {
    fun openBatch(event: LogEvent): Completable
    /**
     * Deletes the events with ids from start to end, both included; emits how many went.
     */
    fun countBetween(start: Long, end: Long): Single<Int>
    fun readLogs(): Observable<List<LogEvent>>
}
