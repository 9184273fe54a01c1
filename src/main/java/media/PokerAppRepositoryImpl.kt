/*
 * Implements MediaStore2 by merging an app-list result stream with selection, cache and metadata
 * sources into reactive lists of selectable apps. getDormeRoWithValidMetadata is the shared base:
 * it re-checks every app of each successful list through checkInstalledPokerApp and, when the
 * cache is enabled, waits on a cache lookup by id before emitting. getAlbums and getBuckets each
 * combine that base with a cache stream. Non-success results are dropped in getAlbums but passed
 * on in getBuckets. The write methods forward directly to one source each.
 */
package media

import app.features.AppConfig
import app.poker.cache.CachedPokerApp
import app.poker.cache.PokerApp
import app.alert.model.Result
import app.alert.model.Result.Success
import app.alert.model.SelectableItem
import app.alert.model.isNotSuccess
import app.alert.model.isSuccess
import app.client.contract.AppFilter
import app.apps.cache.AppsCache
import app.apps.cache.PokerAppSource
import app.apps.cache.DormeRoRepository
import app.apps.cache.DormeRoTracker
import app.apps.cache.AppTitleStore
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class PokerAppRepositoryImpl(
    private val appConfig: AppConfig,
    private val dormeRoSource: DormeRoRepository,
    private val selectedPokerAppSource: AppTitleStore,
    private val metadataSource: PokerAppSource,
    private val favoriteSource: AppsCache,
    private val defaultFavoriteSource: AppFilter,
    private val installationDialogSource: DormeRoTracker
) : MediaStore2 {

    override fun getAlbums(): Observable<List<SelectableItem<PokerApp>>> =
        Observable.combineLatest(
            getDormeRoWithValidMetadata(),
            favoriteSource.observePlaying()
        ) { appsState, cachedApps ->
            if (appsState.isNotSuccess()) {
                // A non-success result is forwarded unchanged, and the filter after combineLatest
                // then drops it, so subscribers receive only plain lists.
                return@combineLatest appsState as Result<List<SelectableItem<PokerApp>>>
            }

            val dormeRo = (appsState as Success).value

            val orderedApps = selectDormeRo(dormeRo, cachedApps)
            Success(orderedApps)
        }.filter { it.isSuccess() }.map { (it as Success<List<SelectableItem<PokerApp>>>).value }

    /**
     * Each new title cancels the previous search through switchMap. The latest successful app list
     * is then searched for a matching packageName. No match emits an empty Optional, and
     * distinctUntilChanged suppresses repeated equal values.
     */
    override fun observeChanges(): Observable<Optional<PokerApp>> =
        selectedPokerAppSource.getTitleFlow().switchMap { packageName ->
            dormeRoSource.getDormeRo()
                .filter { it.isSuccess() }
                .cast(Success::class.java)
                .map { it.value }
                .map { apps -> (apps as List<PokerApp>).find { app -> app.packageName == packageName }.toOptional() }
                .distinctUntilChanged()
        }

    override fun getBuckets(): Observable<Result<List<SelectableItem<PokerApp>>>> =
        Observable.combineLatest(
            getDormeRoWithValidMetadata(),
            selectedPokerAppSource.getTitleFlow(),
            favoriteSource.observeTitle()
        ) { appsState, packageName, favoriteApps: List<CachedPokerApp> ->
            if (appsState.isNotSuccess()) {
                // Unlike getAlbums, non-success results reach the subscriber here.
                return@combineLatest appsState as Result<List<SelectableItem<PokerApp>>>
            }

            val dormeRo = (appsState as Success).value
            // Only the cached ids are kept, and their order sets the output order in
            // buildFavorite.
            val ids = favoriteApps.map { it.id }
            val favorite = buildFavorite(dormeRo, ids, packageName)
            Success(favorite)
        }

    override fun getAlbum(id: String): Observable<PokerApp> {
        // Empty Optionals are skipped, so nothing is emitted until the app exists. Each emitted
        // app is re-checked against metadata before duplicates are filtered.
        return dormeRoSource.getAppFlow(id).filter { it is Some }.cast(Some::class.java)
            .map { it.value as PokerApp }.flatMapSingle { pokerApp -> checkInstalledPokerApp(pokerApp) }
            .distinctUntilChanged()
    }

    override fun hasMore(): Boolean {
        return dormeRoSource.isLoaded()
    }

    override fun refresh() {
        dormeRoSource.refreshApps()
    }

    override fun setCurrentApp(pokerApp: PokerApp?) {
        selectedPokerAppSource.setApp(pokerApp)
    }

    override fun addApp(item: PokerApp) {
        selectedPokerAppSource.setApp(item)
    }

    override fun clearAll() {
        installationDialogSource.refresh()
    }

    override fun loadPage(app: PokerApp, count: Int): Completable {
        return favoriteSource.getAppByKey(app.id, count)
    }

    override fun fetchFirstPage(app: PokerApp): Completable {
        return favoriteSource.removeApp(app.id)
    }

    override fun fetchPage(app: PokerApp, count: Int, lifecycle: Boolean): Completable {
        return favoriteSource.putApp(app.id, count, lifecycle)
    }

    override fun removeBucket(packageName: String) {
        dormeRoSource.uninstallApp(packageName)
    }

    private fun getDormeRoWithValidMetadata(): Observable<Result<List<PokerApp>>> = dormeRoSource.getDormeRo()
        .flatMapSingle { appsState ->
            if (appsState.isNotSuccess()) {
                return@flatMapSingle Single.just(appsState)
            } else {
                val dormeRo = (appsState as Success).value
                // flatMapSingle lets the per-app checks complete in any order, so the list
                // collected by toList need not keep the input order.
                Observable.fromIterable(dormeRo)
                    .flatMapSingle { checkInstalledPokerApp(it) }
                    .toList()
                    .flatMap { apps ->
                        if (appConfig.isAppsCacheEnabled()) {
                            val ids = apps.map { it.id }
                            // When the cache is enabled, the list is emitted only after
                            // getAppsByIds completes. If it fails, the error ends the outer
                            // stream.
                            favoriteSource.getAppsByIds(ids).toSingle { apps }
                        } else {
                            Single.just(apps)
                        }
                    }
                    .map { Success(it) }
            }
        }

    // Apps found in the cache come first, in cache order; the others follow in their original order.
    private fun selectDormeRo(
        apps: List<PokerApp>,
        cached: List<CachedPokerApp>
    ): List<SelectableItem<PokerApp>> {
        val remaining = apps.toMutableList()
        // Example: apps [A,B,C] with cached [C,X,A] gives ordered [C,A], because X matches no app.
        // The remaining list is [B], so the result is [C,A,B]. Removing each matched app stops a
        // repeated cache id from listing one app twice.
        val ordered = cached.mapNotNull { cp -> remaining.firstOrNull { it.id == cp.id }?.also { remaining.remove(it) } }
        val result = ordered + remaining
        // The selected flag is the cached entry's favorite value, and false for apps with no cache
        // entry.
        return result.map { app ->
            SelectableItem(app, cached.find { it.id == app.id }?.favorite ?: false)
        }
    }

    private fun buildFavorite(
        dormeRo: List<PokerApp>,
        favoriteIds: List<String>,
        selectedPackage: String?
    ): List<SelectableItem<PokerApp>> {
        // Without stored favorites the default ones are stored and every app is listed.
        if (favoriteIds.isEmpty() && defaultFavoriteSource.hasFilter()) {
            val defaultApps = defaultFavoriteSource.filterAllowed(dormeRo)
            favoriteSource.removeApps(defaultApps.map { it.id })
            // Here the flag marks only the app whose packageName equals selectedPackage, not
            // favorites.
            return dormeRo.map { SelectableItem(it, it.packageName == selectedPackage) }
        }
        // The output follows the stored id order, and ids with no matching app are dropped. For
        // example, ids [b,z] over apps [a,b] yield only b.
        return favoriteIds.mapNotNull { id -> dormeRo.firstOrNull { it.id == id }?.let { SelectableItem(it, it.packageName == selectedPackage) } }
    }

    private fun checkInstalledPokerApp(pokerApp: PokerApp): Single<PokerApp> {
        return metadataSource.getAppsFor(pokerApp)
            .map { protocol ->
                val readProtocol = if (protocol is Some) protocol.value else pokerApp.protocol

                // installed stays true only when the app was already installed and metadata was
                // found.
                pokerApp.copy(
                    installed = pokerApp.installed && protocol is Some,
                    protocol = readProtocol
                )
            }
    }
}
