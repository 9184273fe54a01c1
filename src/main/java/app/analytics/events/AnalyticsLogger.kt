/*
 * Declares seven logging calls, each taking one string key, that callers use instead of depending
 * on AnalyticsEventLogger.
 */
package app.analytics.events

interface AnalyticsLogger {

    fun logPrimaryEvent(key: String)

    fun logSecondaryEvent(key: String)

    fun logTertiaryEvent(key: String)

    fun logQuaternaryEvent(key: String)

    fun logQuinaryEvent(key: String)

    fun logSenaryEvent(key: String)

    fun logSeptenaryEvent(key: String)

}
