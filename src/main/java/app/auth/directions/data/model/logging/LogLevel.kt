/*
 * Severity levels that a LogLine carries, listed from INFO through ERROR.
 */
package app.auth.directions.data.model.logging

enum class LogLevel {
    INFO,
    TRACE,
    DEBUG,
    WARNING,
    ERROR
}
