/*
 * Pairs a device id with its LogEvent list; equality compares both fields.
 */
package app.sync.logs

import app.auth.directions.data.model.logging.LogEvent

data class ClientLogs(val deviceId: String, val logs: List<LogEvent>)
