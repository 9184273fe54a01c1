/*
 * Saves and removes Limit entries and observes a set of pinned ids and a string label map.
 */
package app.apps.state

import app.model.limit.GameType
import app.model.limit.Limit
import io.reactivex.Observable

interface AppsStateStore {

    fun saveApp(limit: Limit, game: GameType)

    fun getPinnedIds(): Observable<Set<String>>

    fun removeApp(app: Limit)

    fun getAppLabels(): Observable<Map<String, String>>
}
