/*
 * Each refresh emits Unit on a relay that getStatus exposes read-only; subscribers see nothing
 * before the first refresh, then get the latest.
 */
package app.extensions.remote

import app.apps.cache.DormeRoTracker
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class AppClickRelay : DormeRoTracker {
    private val clickedAppRelay: BehaviorRelay<Unit> = BehaviorRelay.create()

    override fun refresh() {
        clickedAppRelay.accept(Unit)
    }

    override fun getStatus(): Observable<Unit> = clickedAppRelay.hide()
}
