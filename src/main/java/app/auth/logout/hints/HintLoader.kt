/*
 * Single-method contract for starting a hint-settings load; each implementation decides the
 * source.
 */
package app.auth.logout.hints

interface HintLoader {
    fun load()
}
