/*
 * Contract that exposes ready and running flags alongside start and stop calls.
 */
package app.client.contract

interface Dismissable {
    val isReady: Boolean
    val isRunning: Boolean

    fun start()
    fun stop()
}
