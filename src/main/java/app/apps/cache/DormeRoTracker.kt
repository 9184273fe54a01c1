/*
 * Triggers refreshes and signals status changes through a Unit stream.
 */
package app.apps.cache

import io.reactivex.Observable

interface DormeRoTracker {

    fun refresh()

    fun getStatus(): Observable<Unit>
}
