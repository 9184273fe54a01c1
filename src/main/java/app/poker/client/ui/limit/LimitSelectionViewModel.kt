/*
 * Builds the limit list by merging poker apps into the limits that share their network and marking
 * which are pinned. observeLimits emits again whenever any of its four sources emits, once each
 * has emitted at least once. selectGameType and selectLimit write to the same state store that
 * supplies the pinned ids and labels to that stream.
 */
package app.poker.client.ui.limit

import app.apps.cache.DormeRoRepository
import app.apps.state.AppsListProvider
import app.apps.state.AppsStateStore
import app.poker.cache.PokerApp
import app.alert.model.Result
import app.alert.model.SelectableItem
import app.alert.model.isSuccess
import app.model.limit.GameType
import app.model.limit.Limit
import app.model.limit.LimitUi
import app.model.limit.toLimitUi
import io.reactivex.Observable

class LimitSelectionViewModel(
    private val dormeRoSource: DormeRoRepository,
    private val limitSource: AppsListProvider,
    private val selectedLimitSource: AppsStateStore
) : LimitSelectionView {

    // For each poker app, takes the first limit of the same network (ignoring case) and fills in the app's data
    private fun updateLimitsWithApps(
        limits: List<Limit>,
        dormeRo: List<PokerApp>
    ): List<Limit> = buildList {
        // Output follows the dormeRo order. An app that matches no limit's network is dropped,
        // and several apps can copy the same limit.
        dormeRo.forEach { app ->
            val existingLimit = limits
                .firstOrNull {
                    it.network.equals(other = app.network, ignoreCase = true)
                }

            // The copy keeps the limit's network and game types but takes id, name and icon from
            // the app, so pinned ids and labels below are looked up by app id.
            existingLimit?.copy(
                id = app.id,
                name = app.name,
                icon = app.icon
            )?.let(::add)
        }
    }

    override fun selectGameType(limit: Limit, gameType: GameType) {
        selectedLimitSource.saveApp(limit, gameType)
    }

    override fun observeLimits(): Observable<List<SelectableItem<LimitUi>>> {
        return Observable.combineLatest(
            dormeRoSource.getDormeRo()
                .filter {
                    // Non-success results are dropped here, which is what makes the cast to
                    // Result.Success below hold; nothing is emitted until one success arrives.
                    it.isSuccess()
                },
            limitSource.getAppList().toObservable(),
            selectedLimitSource.getPinnedIds(),
            selectedLimitSource.getAppLabels()
        ) { dormeRoState, limits, selectedLimits, selectedGameTypes ->
            updateLimitsWithApps(
                limits = limits,
                dormeRo = (dormeRoState as Result.Success ).value
            ).map { limit ->

                val gameType = limit.gameTypes
                    .firstOrNull { gameType ->
                        gameType.name == selectedGameTypes[limit.id]
                    }
                    ?: limit.gameTypes.firstOrNull()

                // The chosen game type is the one whose name equals the stored label for this id,
                // else the limit's first game type, else null when the limit has none.
                SelectableItem(
                    item = limit.toLimitUi(gameType),
                    selected = limit.id in selectedLimits
                )
            }
        }
    }

    override fun selectLimit(limit: Limit) {
        // Selecting calls removeApp on the store, while selectGameType calls saveApp.
        selectedLimitSource.removeApp(limit)
    }
}
