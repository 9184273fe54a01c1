/*
 * A session id plus an AtomicInteger counter, starting at 0, for numbering events.
 */
package app.auth.directions.data.model.logging

import java.util.concurrent.atomic.AtomicInteger

data class LogSession(
    val id: Int,
    val sequence: AtomicInteger = AtomicInteger()
)
