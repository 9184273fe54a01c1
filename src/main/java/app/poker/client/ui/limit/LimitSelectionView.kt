/*
 * Declares what a limit picker needs: a stream of selectable limit items, a call to choose a game
 * type, and a call to select a limit.
 */
package app.poker.client.ui.limit

import app.alert.model.SelectableItem
import app.model.limit.GameType
import app.model.limit.Limit
import app.model.limit.LimitUi
import io.reactivex.Observable

interface LimitSelectionView {
    fun selectGameType(limit: Limit, gameType: GameType)
    fun observeLimits(): Observable<List<SelectableItem<LimitUi>>>
    fun selectLimit(limit: Limit)
}
