/*
 * Contract for an enabled flag that can be observed, set, read and reset.
 */
package app.settings.wrapper

import io.reactivex.Observable

interface BalanceSettings {

    fun observeEnabled(): Observable<Boolean>

    fun setEnabled(enabled: Boolean)

    fun reset()

    val isEnabled: Boolean
}
