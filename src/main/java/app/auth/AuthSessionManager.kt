/*
 * Logs a user in through a remote client, stores the returned session, and answers session queries
 * for the PlayerEvents interface from that stored session. Token refresh goes through
 * scheduleTask. It starts a refresh only when none is in flight, using a refreshing flag guarded
 * by the object's lock and cleared by whichever completion handler runs. Login, logout and refresh
 * work on the second scheduler of the pair, and refresh results arrive on the first. release wipes
 * the session, caches, filter and profile value, and flushes logs.
 */
package app.auth

import app.player.api.PlayerEvents
import app.session.model.auth.credentials.FarmUserCredentials
import app.player.rx.subscribeCompletable
import app.prefs.api.PairSource
import app.client.contract.AppFilter
import app.client.contract.InstallIdProvider
import app.client.contract.StringPrefs
import app.trainer.metrics.remote.RemoteClient
import app.trainer.metrics.remote.RemoteRequest
import app.apps.cache.AppsCache
import app.sync.logs.LogFlusher
import io.reactivex.Completable
import org.slf4j.LoggerFactory
import io.reactivex.Single
import io.reactivex.Observable
import z.adv.domain.core.exceptions.AuthException
import z.adv.domain.core.exceptions.handle
import z.adv.domain.pojo.auth.exceptions.InvalidRefreshTokenException
import z.adv.domain.pojo.auth.exceptions.RefreshTokenExpiredException

class AuthSessionManager(
    private val schedulersProvider: PairSource,
    private val farmAuthSource: RemoteClient,
    private val farmSessionSource: RemoteRequest,
    private val installIdSource: InstallIdProvider,
    private val favoriteSource: AppsCache,
    private val defaultFavoriteSource: AppFilter,
    private val logSessionSource: LogFlusher,
    private val profileSource: StringPrefs,
) : PlayerEvents {

    private val logger = LoggerFactory.getLogger("auth")

    // Set while a token refresh is in flight
    private var refreshing = false

    override fun subscribeTo(userCredentials: FarmUserCredentials): Completable {
        // The install id is fetched first because login needs it. The session and farm name are
        // stored only on success, so a failed login leaves stored state untouched.
        return installIdSource.installIdAsync
            .flatMap { farmAuthSource.login(userCredentials, it) }
            .doOnSuccess {
                farmSessionSource.putSession(userCredentials.login, it)
                profileSource.setValue(userCredentials.farmName)
            }
            .ignoreElement()
            .subscribeOn(schedulersProvider.second)
    }

    override fun observePlaying(): Single<Boolean> = farmSessionSource.observeEnabled()

    override fun observeTitle(): Observable<String> = farmSessionSource.accessToken()

    // Returns true when the callback has been or will be invoked
    @Synchronized
    override fun scheduleTask(oldToken: String, callback: (Result<Unit>) -> Unit): Boolean {
        val oldAccessToken = farmSessionSource.url
        val email = farmSessionSource.name

        // With no stored session, the callback fails at once and true is returned because it has
        // already been invoked.
        if (oldAccessToken.isNullOrBlank() || email.isNullOrBlank()) {
            callback(Result.failure(AuthException("No tokens. Is user logged in?")))
            return true
        }
        // The caller's token must still match the stored one and no refresh may be running. For
        // example, two callers holding token "A": the first sets refreshing and gets true, while
        // the second sees refreshing and gets false, so its callback never runs.
        if (oldToken == oldAccessToken && !refreshing) {
            refreshing = true
            scheduleRefresh(email, callback)
            return true
        }
        return false
    }

    override fun getCurrentUrl(): String = farmSessionSource.token
    override fun release() {
        farmSessionSource.clear()
        favoriteSource.clear()
        defaultFavoriteSource.clearFilter()
        logSessionSource.flushNow()
        profileSource.clear()
    }

    override fun isPrepared(): Boolean = farmSessionSource.isActive

    override fun getTitle(): String = farmSessionSource.url
    override fun getPosition(): Long = farmSessionSource.timestamp

    /**
     * Logs out using the first emitted access token; local session data is not cleared here.
     */
    override fun getDisposable(): Completable =
        farmSessionSource.accessToken()
            .firstOrError()
            .flatMap { farmAuthSource.logout(it) }
            .ignoreElement()
            .subscribeOn(schedulersProvider.second)

    private fun scheduleRefresh(token: String, callback: (Result<Unit>) -> Unit) {
        farmAuthSource.lookupRemote(token)
            .doOnSuccess {
                // Stores the refreshed session with a null login.
                farmSessionSource.putSession(null, it)
            }
            .ignoreElement()
            .subscribeOn(schedulersProvider.second)
            .observeOn(schedulersProvider.first)
            .subscribe(subscribeCompletable({
                onRefreshComplete(callback)
            }, {
                onRefreshError(it, callback)
            }))
    }

    @Synchronized
    private fun onRefreshError(tr: Throwable, callback: (Result<Unit>) -> Unit) {
        // The flag is cleared before the callback runs, so the callback can call scheduleTask
        // again.
        refreshing = false
        callback(Result.failure(AuthException("Error refreshing token", tr)))
        // Only expired or invalid refresh tokens clear the session, after which scheduleTask fails
        // with "No tokens". Other errors keep the session.
        handle(tr) {
            when (tr) {
                is RefreshTokenExpiredException, is InvalidRefreshTokenException -> {
                    logger.debug("token expired or revoked")
                    farmSessionSource.clear()
                    true
                }
                else -> false
            }
        }
    }

    @Synchronized
    private fun onRefreshComplete(callback: (Result<Unit>) -> Unit) {
        refreshing = false
        callback(Result.success(Unit))
    }
}
