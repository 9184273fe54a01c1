/*
 * Debug-level helpers that log an operation as "name state: detail" for start, success,
 * interruption or failure. Failure logs the throwable and its cause.
 */
package app.logging

import org.slf4j.Logger

fun Logger.logInterrupted(name: String, params: String = "") {
    debug("$name interrupted: $params")
}

fun Logger.logFailure(name: String, throwable: Throwable) {
    debug("$name failure: $throwable ${throwable.cause}")
}

fun Logger.logStarted(name: String, params: String) {
    debug("$name started: $params")
}

fun Logger.logSuccess(name: String, result: String) {
    debug("$name success: $result")
}
