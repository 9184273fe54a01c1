/*
 * Declares commands to show or hide a view and observable visibility and confirmation flags.
 */
package sylevan

import io.reactivex.Observable

interface SyleVanView {
    fun setShowing(showing: Boolean)
    fun show()
    fun hide()
    fun observeVisible(): Observable<Boolean>
    fun observeConfirmed(): Observable<Boolean>
}
