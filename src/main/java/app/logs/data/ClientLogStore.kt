package app.logs.data

import app.sync.logs.ClientLogSink
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.auth.directions.data.model.logging.AccessToken
import app.auth.directions.data.model.logging.LogEvent
import app.auth.directions.data.model.logging.LogLine
import z.adv.data.db.LogsDatabase

/**
 * [LogsDatabase]-backed implementation of [ClientLogSink]: log insertion ([openBatch]),
 * deletion of sent ranges ([countBetween]) and paginated retrieval ([readLogs]).
 *
 * Log messages are truncated to a 4096-character maximum on insertion in [openBatch].
 */
class ClientLogStore(
    private val db: LogsDatabase
) : ClientLogSink {

    /**
     * Maps a [LogEvent] domain object to its [z.adv.data.db.LogEvent] database entity.
     * The log message is trimmed to [MESSAGE_LIMIT] characters.
     */
    private fun LogEvent.toEntity(): z.adv.data.db.LogEvent {
        return z.adv.data.db.LogEvent(
            id = id,
            appSession = appSession,
            sequence = sequence,
            customerId = accessToken.customerId,
            clientId = accessToken.clientId,
            farmLoginId = accessToken.farmLoginId,
            tag = logLine.tag,
            thread = logLine.thread,
            timestamp = logLine.timestamp,
            logLevel = logLine.logLevel,
            message = logLine.message.take(MESSAGE_LIMIT)
        )
    }

    /**
     * Messages read back are the stored copies, so any message over MESSAGE_LIMIT comes back
     * truncated.
     */
    private fun z.adv.data.db.LogEvent.toDomain(): LogEvent {
        return LogEvent(
            id = id,
            appSession = appSession,
            sequence = sequence,
            accessToken = AccessToken(
                customerId = customerId,
                clientId = clientId,
                farmLoginId = farmLoginId,
            ),
            logLine = LogLine(
                tag = tag,
                thread = thread,
                timestamp = timestamp,
                logLevel = logLevel,
                message = message,
            ),
        )
    }

    override fun openBatch(logEvent: LogEvent): Completable {
        return db.logEventDao.insert(logEvent.toEntity())
    }

    /**
     * Deletes the stored log entries with ids from [from] to [to] (a sent batch).
     *
     * @return [Single] emitting the number of deleted log entries.
     */
    override fun countBetween(from: Long, to: Long): Single<Int> {
        return db.logEventDao.deleteRange(from, to)
    }

    override fun readLogs(): Observable<List<LogEvent>> {
        // Pages are queried synchronously on the subscribing thread. An exception thrown while
        // paging is delivered as onError.
        return Observable.create { emitter ->
            var offset = 0
            while (true) {
                val list = db.logEventDao.queryPage(DEFAULT_PAGE_SIZE, offset)
                    .map { it.toDomain() }
                // The offset grows by the rows actually returned.
                offset += list.size
                // A short page ends the loop. With 2500 rows the pages are 1000, 1000 and 500.
                // With 2000 rows a third, empty query runs and then stops the loop.
                val done = list.size < DEFAULT_PAGE_SIZE
                // Empty pages are never emitted, so an empty table completes with no items.
                if (list.isNotEmpty()) {
                    emitter.onNext(list)
                }
                if (done) {
                    break
                }
            }
            emitter.onComplete()
        }
    }

    companion object {

        /** Maximum number of characters for a log message before truncation. */
        private const val MESSAGE_LIMIT = 4096

        /** Number of log entries retrieved per page during paginated reads. */
        private const val DEFAULT_PAGE_SIZE = 1000
    }
}
