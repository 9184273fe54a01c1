/*
 * Persists connection metric events in a local database through its clientMetricLogDao, converting
 * between domain events and ClientMetricLog rows. openRecords stores one event, and readAll loads
 * recent rows as domain events. countRange passes a from/to pair to the DAO's deleteRange and
 * returns its integer result.
 */
package app.logs.data

import app.auth.directions.data.model.logging.ClientMetricLogEvent
import app.sync.logs.LogRecordSource
import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.Observable
import z.adv.data.db.ClientMetricLog
import z.adv.data.db.ClientMetricLogDatabase

class LocalLogEventStore(private val db: ClientMetricLogDatabase) : LogRecordSource {

    private fun dao() = db.clientMetricLogDao

    override fun openRecords(event: ClientMetricLogEvent): Completable {
        return dao().insert(event.toEntity())
    }

    // Reads at most 1000 stored events at once.
    override fun readAll(): Observable<List<ClientMetricLogEvent>> {
        return dao().queryRecent(1000).map { it.toDomainList() }.toObservable()
    }

    override fun countRange(from: Long, to: Long): Single<Int> {
        return dao().deleteRange(from, to)
    }

    companion object {
        /**
         * The conversions copy id, reason and millis field for field, so a stored event reads back
         * with the same values.
         */
        private fun ClientMetricLogEvent.toEntity(): ClientMetricLog {
            return ClientMetricLog(id, reason, millis)
        }

        private fun List<ClientMetricLog>.toDomainList(): List<ClientMetricLogEvent> {
            return this.map { it.toDomain() }
        }

        private fun ClientMetricLog.toDomain(): ClientMetricLogEvent {
            return ClientMetricLogEvent(id, reason, millis)
        }
    }
}
