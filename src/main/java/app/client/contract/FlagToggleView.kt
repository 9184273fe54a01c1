/*
 * Contract for a checkable flag: its checked and allowed state, a Boolean stream of the checked
 * state, and toggle, apply and direct-set calls.
 */
package app.client.contract

import io.reactivex.Observable

interface FlagToggleView {
    val isChecked: Boolean
    val isAllowed: Boolean
    val checkedState: Observable<Boolean>

    fun toggle()
    fun apply()
    fun setChecked(checked: Boolean)
}
