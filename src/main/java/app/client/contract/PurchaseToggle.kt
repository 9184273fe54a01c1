/*
 * Contract for a toggleable active flag with an Observable of its enabled state.
 */
package app.client.contract

import io.reactivex.Observable

interface PurchaseToggle {
    val isActive: Boolean
    val enabledState: Observable<Boolean>

    fun toggle()
}
