/*
 * Keeps the newest published b2c application version in a behavior relay and serves it to loader
 * consumers. Loads run on the second scheduler, and state is written back on the first. Reads go
 * through observeVersionState, which joins a running load, replays a stored success, or starts a
 * new fetch. observeLoader waits for the first Success and wraps it as an Optional.
 */
package app.clientdata.search

import app.alert.model.Result
import app.alert.model.getOrNull
import app.alert.model.isLoading
import app.alert.model.isSuccess
import app.auth.directions.listing.query.Filter
import app.auth.directions.listing.query.FilterOperator
import app.auth.directions.listing.query.ListRequest
import app.auth.directions.listing.query.RecordSet
import app.core.data.model.version.ApplicationVersion
import app.player.rx.subscribeSingle
import app.prefs.api.PairSource
import app.trainer.metrics.loader.LoaderFactory
import app.trainer.metrics.loader.LoaderSource
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import z.adv.domain.core.exceptions.handle

class ApplicationVersionStore(
    private val clientDataSource: LoaderFactory,
    private val schedulersProvider: PairSource
) : LoaderSource {

    /**
     * Starting at Empty keeps every value!! read non-null, and the relay is the single shared
     * state for init, reads and the itemLoader getter.
     */
    private val stateRelay: BehaviorRelay<Result<ApplicationVersion>> =
        BehaviorRelay.createDefault(Result.Empty)

    init {
        initializeCache()
    }

    // Loads the version once up front unless a load is already in progress
    private fun initializeCache() {
        val value = stateRelay.value!!
        // The relay is still Empty when init runs, so this check always passes and one fetch
        // starts at construction.
        if (value.isLoading().not())
            // Load failures become Result.Error through onErrorReturn, so they reach the relay
            // through doOnSuccess rather than doOnError.
            fetchRemoteState()
                .observeOn(schedulersProvider.first)
                .doOnSubscribe { emitState(Result.Loading) }
                .doOnSuccess { this@ApplicationVersionStore.emitState(it) }
                .doOnError { emitState(Result.Empty) }
                .subscribe(subscribeSingle({}, { handle(it) }))
    }

    private fun buildRequest(): ListRequest =
        ListRequest(
            resourceName = "mobile_application_version",
            filters = listOf(
                Filter("published", FilterOperator.EQUAL, "true"),
                Filter("type", FilterOperator.EQUAL, "b2c")
            )
        )

    /**
     * Missing or mistyped fields fall back to -1.0, an empty string or false, and numbers are only
     * accepted as Double.
     */
    private fun parseVersion(map: Map<String, Any?>) =
        ApplicationVersion(
            id = map["id"] as? Double ?: -1.0,
            name = map["name"] as? String ?: "",
            downloadUrl = map["download_url"] as? String ?: "",
            published = map["published"] as? Boolean ?: false,
            forceUpdate = map["force_update"] as? Boolean ?: false,
            type = map["type"] as? String ?: "",
            version = map["version"] as? Double ?: -1.0
        )

    /**
     * Rows with versions 3.0 and 5.0 yield the 5.0 row, and no rows yields null.
     */
    private fun selectLatestVersion(recordSet: RecordSet): ApplicationVersion? = recordSet
        .rows
        .map { parseVersion(it) }
        .maxByOrNull { it.version }

    private fun emitState(state: Result<ApplicationVersion>) {
        stateRelay.accept(state)
    }

    private fun fetchRemoteState(): Single<Result<ApplicationVersion>> =
        clientDataSource
            .loadData(buildRequest())
            .map {
                // A null latest version is stored as Empty, not as an error.
                selectLatestVersion(it)?.let {
                    Result.Success(it)
                } ?: Result.Empty
            }
            .onErrorReturn { Result.Error(it) }
            .subscribeOn(schedulersProvider.second)

    // Joins a running load, replays a loaded value, or starts a new load
    private fun observeVersionState(): Observable<Result<ApplicationVersion>> =
        Observable.defer {
            val state = stateRelay.value!!
            // Empty or Error state sets Loading, fetches, stores the result, then follows the
            // relay; disposing mid-fetch resets to Empty so the next subscriber fetches again.
            when {
                state is Result.Loading -> stateRelay
                // Idle goes out first, then the relay replays the stored Success.
                state.isSuccess() -> Observable.concat(
                    Observable.just(Result.Idle),
                    stateRelay
                )
                else -> Observable.concat(
                    Observable
                        .just(Result.Loading)
                        .observeOn(schedulersProvider.first)
                        .doOnNext(::emitState),
                    fetchRemoteState()
                        .observeOn(schedulersProvider.first)
                        .doOnDispose { emitState(Result.Empty) }
                        .doOnSuccess(::emitState)
                        .flatMapObservable { stateRelay }
                )
            }
        }

    /**
     * Reads the current state without waiting and gives an empty Optional unless it holds a
     * Success.
     */
    override val itemLoader: Optional<ApplicationVersion>
        get() = stateRelay.value!!.getOrNull().toOptional()

    /**
     * Non-success states are filtered out, so an Error or Empty result leaves this Single waiting
     * for a later Success instead of failing.
     */
    override fun observeLoader(): Single<Optional<ApplicationVersion>> = observeVersionState()
        .filter { it.isSuccess() }
        .map { it.getOrNull().toOptional() }
        .firstOrError()

    companion object
}
