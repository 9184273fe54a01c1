/*
 * Ties one log line to its app session, sequence number and access token.
 */
package app.auth.directions.data.model.logging

data class LogEvent(
    val id: Long,
    val appSession: Int,
    val sequence: Int,
    val accessToken: AccessToken,
    val logLine: LogLine
)
