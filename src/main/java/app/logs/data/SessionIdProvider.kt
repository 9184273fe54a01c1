/*
 * Keeps the current log session, whose id comes from a counter persisted in preferences. flushNow
 * replaces it with a session holding the next id.
 */
package app.logs.data

import app.auth.directions.data.model.logging.LogSession
import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import app.sync.logs.LogFlusher

class SessionIdProvider(private val preferencesProvider: PreferenceStore) : LogFlusher {
    /**
     * This is built during construction, so each new instance uses up one counter value.
     */
    private var session: LogSession = newSession()

    override fun currentSession(): LogSession {
        return session
    }

    override fun flushNow() {
        session = newSession()
    }

    private fun newSession(): LogSession {
        return LogSession(nextSessionId())
    }

    // Increments the stored session counter and returns the new value.
    @Synchronized
    private fun nextSessionId(): Int {
        // For example, a stored 4 gives 5, which is written back before it is returned.
        val sessionId = preferencesProvider.getInt(PreferenceKey.LogSessionId) + 1
        preferencesProvider.putInt(PreferenceKey.LogSessionId, sessionId)
        return sessionId
    }

}
