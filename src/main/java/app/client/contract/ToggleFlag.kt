/*
 * Contract for an enabled flag with an Observable stream, a setter and a reset call.
 */
package app.client.contract

import io.reactivex.Observable

interface ToggleFlag {
    val activeState: Observable<Boolean>
    val isEnabled: Boolean

    fun setEnabled(enabled: Boolean)
    fun reset()
}
