/*
 * Closed set of three singleton states: idle, active and closed.
 */
package app.domain.pojo.settings

sealed class Mode {
    object Idle : Mode()
    object Active : Mode()
    object Closed : Mode()
}
