/*
 * One log entry: tag, thread name, timestamp, level and message text.
 */
package app.auth.directions.data.model.logging

data class LogLine(
    val tag: String,
    val thread: String,
    val timestamp: Long,
    val logLevel: LogLevel,
    val message: String
)
