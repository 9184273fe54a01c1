/*
 * Loads a list of changes from either a remote source or two local string-array resources, wraps
 * the outcome in Result states, and keeps the latest state in one relay that starts Empty.
 * getAppsState looks at that cached state on each subscription to decide whether to replay it, to
 * emit Idle before it, or to start a load. refresh starts a background load unless one is already
 * Loading. getApps returns the first cached change and waits for a load only when nothing is
 * cached and a refresh is forced. isLoaded compares a fixed current version with the cached first
 * entry and with a stored last-seen version.
 */
package app.changelog.data

import android.content.Context
import app.alert.model.Result
import app.alert.model.Version
import app.alert.model.getOrNull
import app.alert.model.isLoading
import app.alert.model.isSuccess
import app.auth.token.parseVersion
import app.auth.token.splitOnNext
import app.features.AppConfig
import app.model.change.ServerChange
import app.player.rx.subscribeSingle
import app.dormero.source.AppsListSource
import app.dormero.source.DormeRoSource
import app.prefs.api.PairSource
import app.preferences.keys.PreferenceStore
import app.preferences.keys.PreferenceKey
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional
import com.jakewharton.rxrelay2.BehaviorRelay
import io.talvaria.app.R
import io.reactivex.Observable
import io.reactivex.Single
import z.adv.domain.core.exceptions.handle

class ChangelogRepository2(
    private val preferencesProvider: PreferenceStore,
    private val schedulersProvider: PairSource,
    private val context: Context,
    private val changelogRemoteSource: AppsListSource,
    private val appConfig: AppConfig
) : DormeRoSource {

    /**
     * The one shared cache state: every load writes into it, and getAppsState, getAppsFlow and
     * isLoaded read its current value synchronously.
     */
    private val changelogCacheStateRelay =
        BehaviorRelay.createDefault<Result<List<ServerChange>>>(Result.Empty)

    private fun changelogSource(): Single<List<ServerChange>> {
        return if (appConfig.isRemoteChangelogEnabled()) {
            changelogRemoteSource.getApps()
        } else {
            changelogFromResource()
        }
    }

    private fun changelogFromResource(): Single<List<ServerChange>> {
        return Single.fromCallable { readChangelogResources() }
    }

    private fun readChangelogResources(): List<ServerChange> {
        with(context.resources) {
            val version = getStringArray(R.array.version)
            val description = getStringArray(R.array.description)

            return parseChanges(version, description)
        }
    }

    /**
     * Pairs each version with the description at the same index, so description needs at least as
     * many entries as version or indexing throws; extra descriptions are ignored. Two versions
     * give ids 0 and 1.
     */
    private fun parseChanges(version: Array<String>, description: Array<String>): List<ServerChange> {
        return version.mapIndexed { index, s ->
            ServerChange(
                    id = index,
                    versionName = s,
                    rawDescription = description[index],
                    splitDescription = description[index].splitOnNext()
            )
        }
    }

    /**
     * Source failures become Result.Error values through onErrorReturn, so they are cached like
     * any other result instead of failing the Single; the load is subscribed on the second
     * scheduler.
     */
    private fun createChangelog2(): Single<Result<List<ServerChange>>> {
        return changelogSource()
                .map { list -> toSuccess(list) }
                .onErrorReturn { toErrorState(it) }
                .subscribeOn(schedulersProvider.second)
    }

    private fun toSuccess(list: List<ServerChange>): Result<List<ServerChange>> {
        return Result.Success(list)
    }

    private fun toErrorState(throwable: Throwable): Result<List<ServerChange>> {
        return Result.Error(throwable)
    }

    private fun updateCache(state: Result<List<ServerChange>>) {
        changelogCacheStateRelay.accept(state)
    }

    private fun throwIfError(state: Result<List<ServerChange>>) {
        if (state is Result.Error) throw state.throwable
    }

    private fun toOptionalChange(state: Result<List<ServerChange>>): Optional<ServerChange> {
        return state
                .getOrNull()
                ?.firstOrNull()
                .toOptional()
    }

    private fun resolveChange(
        forceRefresh: Boolean,
        changeCached: Optional<ServerChange>
    ): Single<Optional<ServerChange>> {
        // Waits only when nothing is cached and forceRefresh is true. Then the first Error state
        // is rethrown and fails the Single, Loading, Idle and Empty states are skipped, and the
        // first Success gives its first change, or an empty Optional if its list is empty.
        return if (changeCached !is Some && forceRefresh) {
            getAppsState()
                    .doOnNext { throwIfError(it) }
                    .filter { it.isSuccess() }
                    .map { toOptionalChange(it) }
                    .firstOrError()

        } else Single.just(changeCached)
    }

    private fun refreshChangelogCache() {
        // Keeps a second load from starting while one is running.
        if (changelogCacheStateRelay.value.isLoading()) return
        createChangelog2()
                .observeOn(schedulersProvider.first)
                .doOnSubscribe { updateCache(Result.Loading) }
                .doOnSuccess { updateCache(it) }
                .doOnError { updateCache(Result.Empty) }
                .subscribe(subscribeSingle({ }, { handle(it) }))
    }

    override fun getApps(forceRefresh: Boolean): Single<Optional<ServerChange>> {
        return Single.fromCallable { getAppsFlow() }
                .flatMap { resolveChange(forceRefresh, it) }
    }

    override fun getAppsState(): Observable<Result<List<ServerChange>>> {
        // defer makes each subscription read the cache state at subscribe time. Loading only
        // follows the relay. A cached non-empty list emits Idle before the relay replays it.
        // Anything else stores Loading, runs a load, caches its result and then follows the relay.
        return Observable.defer {
            val state = changelogCacheStateRelay.value
            when {
                state is Result.Loading ->
                    changelogCacheStateRelay
                (state.getOrNull().orEmpty().isNotEmpty()) ->
                    Observable.concat(
                            Observable.just(Result.Idle),
                            changelogCacheStateRelay
                    )
                else ->
                    Observable.concat(
                            Observable.just(Result.Loading)
                                    .observeOn(schedulersProvider.first)
                                    .doOnNext { updateCache(it) },
                            createChangelog2()
                                    .observeOn(schedulersProvider.first)
                                    .doOnDispose { updateCache(Result.Empty) }
                                    .doOnSuccess { updateCache(it) }
                                    .flatMapObservable { changelogCacheStateRelay }
                    )
            }

        }
    }

    override fun refresh() {
        refreshChangelogCache()
    }

    override fun clearCache() {
        // After this, the next getAppsState subscription starts a new load.
        updateCache(Result.Empty)
    }

    override fun isLoaded(): Boolean {
        // This is null when no first change is cached or its name does not parse; in that case a
        // background load starts and the call reports false.
        val cacheVersion = this.getAppsFlow().toNullable()?.versionName?.parseVersion()
        if (cacheVersion == null) {
            refreshChangelogCache()
            return false
        }
        val currentVersion = "2.9.3".parseVersion() ?: return false
        val lastSeenVersion = preferencesProvider.getString(lastSeenVersionKey).parseVersion() ?: Version.zero

        // Only major and minor are compared. With a current version of 2.9.3, a last-seen 2.8.x
        // counts as new, but 2.9.0 does not.
        val isNewVersion = currentVersion.major > lastSeenVersion.major ||
                currentVersion.major == lastSeenVersion.major && currentVersion.minor > lastSeenVersion.minor
        // The cached first entry must match on major and minor, so a cached "2.9.0" is ready and
        // "2.8.5" is not.
        val isReady = currentVersion.major == cacheVersion.major && currentVersion.minor == cacheVersion.minor

        // Remember the current version once the cached changelog covers it
        if (currentVersion > lastSeenVersion && isReady) {
            preferencesProvider.putString(lastSeenVersionKey, "2.9.3")
        }
        // Because the version is saved just above, the first call that returns true makes later
        // calls see lastSeen equal to the current version and return false.
        return isNewVersion && isReady
    }

    /**
     * For the local source, this reads the resources on the caller's thread on every call and
     * overwrites the cache with a fresh Success.
     */
    override fun getAppsFlow(): Optional<ServerChange> {
        return if (appConfig.isRemoteChangelogEnabled()) {
            changelogCacheStateRelay.value.getOrNull()?.firstOrNull().toOptional()
        } else {
            val list = readChangelogResources()
            changelogCacheStateRelay.accept(Result.Success(list))
            return list.firstOrNull().toOptional()
        }
    }

    companion object {
        /**
         * Key under which the last-seen version string is stored.
         */
        private val lastSeenVersionKey = PreferenceKey.LastVersion
    }
}
