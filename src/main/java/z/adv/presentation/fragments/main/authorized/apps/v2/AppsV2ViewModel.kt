/*
 * Drives the apps editing screen: it loads the list when first attached, lets the user toggle,
 * reorder and retry, and pushes each result into AppsV2State through reduceState. Loading checks
 * connectivity first, then subscribes to getAlbums, marking progress on subscribe and then
 * replacing the list or setting an error hint. Toggling calls fetchPage with the app, its list
 * position and the favorite flag, and on success re-emits the current list. Results are observed
 * on schedulersProvider.first and each subscription is registered with addDisposable.
 */
package z.adv.presentation.fragments.main.authorized.apps.v2

import androidx.lifecycle.SavedStateHandle
import app.analytics.appsflyer.Analytics
import media.MediaStore2
import app.realmoney.connectivity.ConnectivityChecker
import app.analytics.event.AnalyticsEvent
import app.poker.cache.PokerApp
import app.alert.model.SelectableItem
import app.prefs.api.PairSource
import app.navigation.command.NavigationHelper
import z.adv.domain.core.exceptions.NoConnectionException
import z.adv.domain.core.exceptions.handle
import z.adv.domain.core.exceptions.getErrorMessageRes
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.fragments.main.authorized.apps.v2.favorites.AppV2FavoriteItem

class AppsV2ViewModel(
    private val schedulersProvider: PairSource,
    private val router: NavigationHelper,
    private val analyticsInteractor: Analytics,
    private val dormeRoInteractor: MediaStore2,
    private val connectivityInteractor: ConnectivityChecker,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<AppsV2State, AppsV2StateParcelable, AppsV2Event>(null, savedStateHandle) {

    override fun onFirstAttach() {
        analyticsInteractor.trackEvents(AnalyticsEvent.EditAppsOpen)
        loadApps()
    }

    /**
     * Tracks the click, then updates the app's favorite flag without a list position.
     */
    fun onAppClicked(app: PokerApp, favorite: Boolean) {
        analyticsInteractor.trackEvents(AnalyticsEvent.EditAppsAppClick(app))
        // -1: the app has no position in the current list
        setAppFavorite(app, favorite, -1)
    }

    fun onBackPressed() {
        router.navigateUp()
    }

    fun onRetry() {
        loadApps()
    }

    /**
     * Posts Dismiss first when asked, then sends the item's selected flag and its index; indexOf
     * relies on item equality and gives -1 if the item is no longer in the state.
     */
    fun onFavoriteClicked(item: AppV2FavoriteItem, dismiss: Boolean) {
        if (dismiss) {
            postEvent(AppsV2Event.Dismiss)
        }
        setAppFavorite(
            app = item.app.item,
            favorite = item.app.selected,
            position = getState().apps.indexOf(item),
        )
    }

    /**
     * Example: apps [A,B,C] from 0 to 2 gives insertTo 3, so [null,B,C,A] filters to [B,C,A]; from
     * 2 to 0 inserts at 0, so [C,A,B,null] filters to [C,A,B].
     */
    fun onAppMoved(from: Int, to: Int) {
        val list: MutableList<AppV2FavoriteItem?> = getState().apps.toMutableList()
        val fromItem = list.getOrNull(from)
        val toItem = list.getOrNull(to)
        // Equal or out-of-range indices leave the state untouched.
        if (from == to || toItem == null || fromItem == null)
            return
        // The old slot is nulled instead of removed so the insert index stays valid
        val insertTo = if (from < to) to + 1 else to
        list[from] = null
        list.add(insertTo, fromItem)
        // Items are unwrapped to their app entries and rebuilt, which also clears progress and
        // error.
        setApps(apps = list.filterNotNull().map(AppV2FavoriteItem::app))
    }

    private fun loadApps() {
        // Without a connection it sets the no-connection error and never subscribes; onRetry runs
        // this same check again.
        if (!connectivityInteractor.isConnected) {
            setErrorState(NoConnectionException().getErrorMessageRes())
            return
        }
        dormeRoInteractor.getAlbums()
            .observeOn(schedulersProvider.first)
            .doOnSubscribe { setProgressState() }
            .subscribe(::setApps) { setErrorState(it.getErrorMessageRes()) }
            .let(::addDisposable)
    }

    private fun setAppFavorite(app: PokerApp, favorite: Boolean, position: Int) {
        updateAppFavorite(app = app, position = position, favorite = favorite)
    }

    private fun updateAppFavorite(app: PokerApp, position: Int, favorite: Boolean) {
        // The success value is not used: the current state's items are unwrapped and rebuilt,
        // clearing progress and error, while failures go to handle.
        dormeRoInteractor.fetchPage(app, position, favorite)
            .observeOn(schedulersProvider.first)
            .subscribe({ setApps(apps = getState().apps.map(AppV2FavoriteItem::app)) }) { handle(it) }
            .let(::addDisposable)
    }

    /**
     * An empty input short-circuits to an empty list; both branches clear progress and error.
     */
    private fun setApps(apps: List<SelectableItem<PokerApp>>) {
        if (apps.isEmpty())
            return setAppsState(emptyList())
        setAppsState(apps.map(::AppV2FavoriteItem))
    }

    private fun setAppsState(apps: List<AppV2FavoriteItem>) = reduceState {
        getState().copy(
            apps = apps,
            showProgress = false,
            errorHint = null
        )
    }

    /**
     * Leaves the apps list and any earlier error hint as they are.
     */
    private fun setProgressState() = reduceState {
        getState().copy(
            showProgress = true
        )
    }

    /**
     * Keeps the previous apps list, so old items stay in state beside the error.
     */
    private fun setErrorState(errorRes: Int) = reduceState {
        getState().copy(
            showProgress = false,
            errorHint = errorRes
        )
    }

    companion object
}
