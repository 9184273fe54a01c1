/*
 * Holds one sync result: latency and delta; the default maximal latency means any measured sample
 * replaces it.
 */
package app.clock.sync

class ClockParams(
    val latency: Long = Long.MAX_VALUE,
    val delta: Long = 0L
)
