/*
 * Loads the app list from dormeRoInteractor on first attach or retry, after a connectivity check.
 * It splits the list into a favorites section (selected items) and an all section (unselected
 * items), each with a header and then either its apps or one empty-hint row. Clicks, toggles and
 * drag moves call loadPage or fetchFirstPage on the same interactor. On success they rebuild both
 * sections from the current App rows, with one app's selected flag set. Every state change goes
 * through reduceState, results are observed on schedulersProvider.first, and subscriptions are
 * added to disposables.
 */
package z.adv.presentation.fragments.main.authorized.apps.v1

import androidx.lifecycle.SavedStateHandle
import app.analytics.appsflyer.Analytics
import media.MediaStore2
import app.realmoney.connectivity.ConnectivityChecker
import app.analytics.event.AnalyticsEvent
import app.poker.cache.PokerApp
import app.alert.model.SelectableItem
import app.prefs.api.PairSource
import app.navigation.command.NavigationHelper
import io.talvaria.app.R
import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.domain.core.exceptions.handle
import z.adv.domain.core.exceptions.getErrorMessageRes
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.fragments.main.authorized.apps.v1.favorites.FavoriteItem

class AppsViewModel(
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val analyticsInteractor: Analytics,
    private val dormeRoInteractor: MediaStore2,
    private val connectivityInteractor: ConnectivityChecker,
    savedStateHandle: SavedStateHandle
): BaseViewModel<AppsState, AppsStateParcelable, ViewEvent>(null, savedStateHandle) {

    private fun setProgressState() {
        reduceState { getState().copy(showProgress = true) }
    }

    /**
     * Turns progress off but keeps whatever rows are already shown.
     */
    private fun setErrorState(res: Int) {
        reduceState { getState().copy(showProgress = false, errorHint = res) }
    }

    /**
     * Example: no favorites and two other apps give [Group(favorites, true), Empty(favorites
     * hint), Group(all, false), App, App].
     */
    private fun MutableList<FavoriteItem>.addSection(
        res: Int,
        emptyHint: Int,
        selected: Boolean,
        items: List<SelectableItem<PokerApp>>
    ) {
        add(FavoriteItem.Group(res, selected))
        if (items.isEmpty()) {
            add(FavoriteItem.Empty(emptyHint))
        } else {
            addAll(items.map { FavoriteItem.App(it) })
        }
    }

    /**
     * An empty input gives no rows at all, not even headers; otherwise both sections always
     * appear, even when one of them is empty.
     */
    private fun setApps(items: List<SelectableItem<PokerApp>>) {
        if (items.isEmpty()) {
            updateState(emptyList())
            return
        }
        val list = mutableListOf<FavoriteItem>()
        val favorites = items.filter { it.selected }
        list.addSection(R.string.apps_favorites_title, R.string.apps_favorites_empty, true, favorites)
        val all = items.filter { !it.selected }
        list.addSection(R.string.apps_all_title, R.string.apps_all_empty, false, all)
        updateState(list)
    }

    /**
     * Progress is switched on at subscribe and switched off by either updateState or
     * setErrorState.
     */
    private fun loadApps() {
        if (!connectivityInteractor.isConnected) {
            setErrorState(NoConnectionException().getErrorMessageRes())
            return
        }
        dormeRoInteractor
            .getAlbums()
            .observeOn(schedulersProvider.first)
            .doOnSubscribe { setProgressState() }
            .subscribe({
                setApps(it)
            }, {
                setErrorState(it.getErrorMessageRes())
            }).addToDisposables()
    }

    private fun updateState(apps: List<FavoriteItem>) {
        reduceState { getState().copy(apps = apps, showProgress = false, errorHint = null) }
    }

    /**
     * Only App rows are kept, so headers and empty rows are regenerated by setApps. Because
     * setApps splits by selected, an app whose flag changes moves to the other section while the
     * relative order of the rows is kept.
     */
    private fun updateAppState(apps: List<FavoriteItem>, app: PokerApp, isFavorite: Boolean) {
        val list = apps.filterIsInstance<FavoriteItem.App>().map { it.app }
        val new = list.map {
            if (it.item.id == app.id) SelectableItem(it.item, isFavorite) else it
        }
        setApps(new)
    }

    /**
     * True goes to loadPage with the position; false goes to fetchFirstPage, which takes no
     * position.
     */
    private fun toggleFavorite(app: PokerApp, isFavorite: Boolean, position: Int) {
        if (isFavorite) {
            addToFavorites(app, position)
        } else {
            removeFromFavorites(app)
        }
    }

    /**
     * State is read when the call succeeds, not when it starts. On error the list is left
     * unchanged.
     */
    private fun removeFromFavorites(app: PokerApp) {
        dormeRoInteractor.fetchFirstPage(app)
            .observeOn(schedulersProvider.first)
            .subscribe({
                updateAppState(getState().apps, app, false)
            }, {
                handle(it)
            }).addToDisposables()
    }

    private fun addToFavorites(app: PokerApp, position: Int) {
        dormeRoInteractor
            .loadPage(app, position)
            .observeOn(schedulersProvider.first)
            .subscribe({
                updateAppState(getState().apps, app, true)
            }, {
                handle(it)
            }).addToDisposables()
    }

    override fun onFirstAttach() {
        analyticsInteractor.trackEvents(AnalyticsEvent.EditAppsOpen)
        loadApps()
    }

    fun onBackClicked() {
        router.navigateUp()
    }

    /**
     * Headers and empty rows are ignored. The position counts App rows only, so rows [Group, a,
     * Group, b] give b position 1. The row's selected flag is passed through unchanged.
     */
    fun onFavoriteClick(item: FavoriteItem) {
        if (item !is FavoriteItem.App) {
            return
        }
        val apps = getState().apps
        val appItems = apps.filterIsInstance<FavoriteItem.App>()
        toggleFavorite(item.app.item, item.app.selected, appItems.indexOf(item))
    }

    fun onFavoriteToggled(app: PokerApp, isFavorite: Boolean) {
        // No row is known here, so the position is -1.
        toggleFavorite(app, isFavorite, -1)
    }

    /**
     * Positions index the full row list, headers included. Moves to the same position, moves
     * outside the list, and moves of non-App rows are ignored.
     */
    fun onAppMoved(fromPosition: Int, toPosition: Int) {
        val apps = getState().apps.toMutableList<FavoriteItem?>()
        val from = apps.getOrNull(fromPosition)
        val to = apps.getOrNull(toPosition)
        if (fromPosition == toPosition || to == null || from !is FavoriteItem.App) {
            return
        }
        // Moving down inserts after the target. For [G, a, b, G], moving a from 1 to 2 gives index
        // 3, so the list becomes [G, null, b, a, G] and then [G, b, a, G].
        val index = if (fromPosition < toPosition) toPosition + 1 else toPosition
        // The old slot is nulled instead of removed so that the insert index stays valid
        apps[fromPosition] = null
        apps.add(index, from)
        val list = apps.filterNotNull()
        // A drop onto an app takes that app's flag. Otherwise the flag comes from the last header
        // among the first index filtered rows. Example: [G1, a, b, G2, c] with a moved onto G2
        // gives index 4 and [G1, b, G2, a, c], so G2 marks it unselected.
        var isFavorite = false
        if (to is FavoriteItem.App) {
            isFavorite = to.app.selected
        } else {
            val it = list.subList(0, index).findLast { it is FavoriteItem.Group }
            if (it != null) {
                isFavorite = (it as FavoriteItem.Group).selected
            }
        }
        updateAppState(list, from.app.item, isFavorite)
    }

    fun onRetry() {
        loadApps()
    }

    companion object

}
