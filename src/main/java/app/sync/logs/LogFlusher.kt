/*
 * Exposes the current LogSession and a flushNow call that returns nothing.
 */
package app.sync.logs

import app.auth.directions.data.model.logging.LogSession

interface LogFlusher {
    fun currentSession(): LogSession
    fun flushNow()
}
