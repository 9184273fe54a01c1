/*
 * Contract that holds a Tab; a direct read may return null, while both streams and both setters
 * use a non-null Tab.
 */
package app.client.contract

import app.core.data.model.tab.Tab
import io.reactivex.Observable

interface OverlayPointHolder {
    val point: Tab?
    val pointState: Observable<Tab>
    val pointFlow: Observable<Tab>

    fun setPoint(point: Tab)
    fun updatePoint(point: Tab)
}
