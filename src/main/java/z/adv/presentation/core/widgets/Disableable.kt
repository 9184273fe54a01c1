/*
 * Holds an enabled flag that starts true and can only be switched off.
 */
package z.adv.presentation.core.widgets

open class Disableable {
    private var _enabled = true
    val isEnabled: Boolean get() = _enabled

    fun disable() {
        _enabled = false
    }
}
