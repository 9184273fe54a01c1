/*
 * Keeps limit selection state in two replaying relays. One holds the set of selected limit ids,
 * and the other maps each limit id to a game type name. The getters expose read-only streams that
 * give new subscribers the current value and then every later change.
 */
package app.billing.tariffs

import app.apps.state.AppsStateStore
import app.model.limit.GameType
import app.model.limit.Limit
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class LimitSelectionStore : AppsStateStore {

    /**
     * removeApp clears the set before adding, so this set holds at most one id.
     */
    private val selectedLimitRelay = BehaviorRelay.createDefault<Set<String>>(emptySet())
    private val selectedGameTypeRelay = BehaviorRelay.createDefault<Map<String, String>>(emptyMap())

    override fun getPinnedIds(): Observable<Set<String>> {
        return selectedLimitRelay.hide()
    }

    // Selecting a limit replaces the current selection; selecting it again clears it.
    override fun removeApp(limit: Limit) {
        val oldValue = selectedLimitRelay.value!!.toMutableSet()
        val limitId = limit.id
        if (limitId in oldValue) {
            oldValue.remove(limitId)
        } else {
            oldValue.clear()
            oldValue.add(limitId)
        }
        selectedLimitRelay.accept(oldValue.toSet())
    }

    override fun saveApp(limit: Limit, gameType: GameType) {
        // The relay starts with a default value, so value is set. Copying the map leaves the
        // previously emitted map untouched, and a repeated limit id overwrites its earlier game
        // type.
        val oldValue = selectedGameTypeRelay.value!!.toMutableMap()
        val appId = limit.id
        oldValue[appId] = gameType.name
        selectedGameTypeRelay.accept(oldValue.toMap())
    }

    override fun getAppLabels(): Observable<Map<String, String>> {
        return selectedGameTypeRelay.hide()
    }
}
