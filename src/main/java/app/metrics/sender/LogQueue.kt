/*
 * Turns log lines into session-stamped events and sends them off the calling thread. addLogEvent
 * builds each event from the current session, its next sequence number and an identity decoded
 * from the player's title token, then puts it on an unbounded queue. The worker thread created by
 * start() takes events in order and passes each to the sink, so nothing is sent until start() has
 * run. The decoded identities are cached in the companion object, which all instances share.
 */
package app.metrics.sender

import app.auth.token.decodeClaims
import app.player.api.Player
import app.player.rx.subscribeCompletable
import app.sync.logs.ClientLogSink
import app.sync.logs.LogFlusher
import app.auth.directions.data.model.logging.AccessToken
import app.auth.directions.data.model.logging.LogEvent
import app.auth.directions.data.model.logging.LogLine
import java.util.Collections
import java.util.concurrent.LinkedBlockingQueue
import kotlin.concurrent.thread

class LogQueue(
    private val authHelper: Player,
    private val logSessionSource: LogFlusher,
    private val loggingSource: ClientLogSink,
) : LogEventCollector {
    private val queue = LinkedBlockingQueue<LogEvent>()
    private var worker: Thread? = null

    override fun start() {
        worker = thread {
            try {
                while (true) {
                    // take() blocks until an event arrives. An interrupt breaks out of the whole
                    // loop and ends the worker, while any other failure from one event is
                    // swallowed so the next event is still sent.
                    val log = queue.take()
                    try {
                        sendToSink(log)
                    } catch (ignored: Throwable) {
                    }
                }
            } catch (ignored: InterruptedException) {
            }
        }
    }

    override fun addLogEvent(logLine: LogLine) {
        val session = logSessionSource.currentSession()
        // The sequence counter is incremented atomically, so events from concurrent callers in the
        // same session each get a distinct number.
        val logEvent = LogEvent(
            0L,
            session.id,
            session.sequence.incrementAndGet(),
            resolve(authHelper.getTitle()),
            logLine,
        )
        queue.add(logEvent)
    }

    private fun sendToSink(event: LogEvent) {
        // Every batch is subscribed with the one shared handler, built from two empty lambdas.
        loggingSource.openBatch(event).subscribe(
            logErrorHandler
        )
    }

    companion object {
        /**
         * Synchronized because addLogEvent can run on any thread. It is keyed by the raw token and
         * grows by one entry for each distinct non-blank token.
         */
        private val subjectCache = Collections.synchronizedMap(mutableMapOf<String, AccessToken>())
        private val emptyIdentity = AccessToken("", "", "")
        private val logErrorHandler = subscribeCompletable(
            {}, {}
        )

        // Blank or missing tokens map to the empty identity and are not cached
        private fun resolve(token: String?): AccessToken {
            // A null token looks up a null key, finds nothing and falls through to the empty
            // identity.
            var identity = subjectCache[token]
            if (identity == null) {
                if (token.isNullOrBlank()) {
                    identity = emptyIdentity
                } else {
                    val claims = decodeClaims(token)
                    // Missing claims become empty strings, so a token with "sub" but no
                    // "client_id" yields AccessToken(sub, "", "").
                    val customerId = claims["sub"] ?: ""
                    val clientId = claims["client_id"] ?: ""
                    identity = AccessToken(customerId, clientId, "")
                    subjectCache[token] = identity
                }
            }
            return identity
        }
    }


}
