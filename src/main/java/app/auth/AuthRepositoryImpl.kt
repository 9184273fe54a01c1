/*
 * Implements the authentication and session side of the player interface by wrapping a remote
 * store for network calls and a key-value store that holds the session. Login, registration,
 * password change, recovery and verification calls are built as Rx chains that run on
 * schedulersProvider.second. A successful login saves the returned session before any later step
 * reads from the store. Token refresh is guarded by the synchronized refreshing flag: scheduleTask
 * sets it, and either finishRefresh or failRefresh clears it when the async call ends. release and
 * an expired refresh token both wipe the session and the related caches.
 */
package app.auth

import app.apps.cache.AppsCache
import app.billing.accrual.StateHolder
import app.client.contract.AppFilter
import app.client.contract.MuteFlag
import app.player.api.ExtendedPlayer
import app.player.rx.subscribeCompletable
import app.prefs.api.FlagPreferences
import app.prefs.api.PairSource
import app.prefs.api.SessionProvider
import app.prefs.locale.LocaleSettings
import app.session.model.auth.credentials.NativeUserCredentials
import app.session.model.auth.credentials.SocialUserCredentials
import app.session.model.auth.credentials.UserLogin
import app.session.model.auth.credentials.UserSecret
import app.session.model.auth.credentials.VerificationPurpose
import app.sync.logs.LogFlusher
import app.sync.storage.KeyValueStore
import app.sync.storage.RemoteStore
import app.trainer.metrics.channel.ChannelLabel
import app.trainer.metrics.channel.ChannelState
import app.trainer.metrics.image.ImageEntry
import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.Observable

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import z.adv.domain.core.exceptions.handle
import z.adv.domain.core.exceptions.AuthException
import z.adv.domain.pojo.auth.exceptions.InvalidRefreshTokenException
import z.adv.domain.pojo.auth.exceptions.RefreshTokenExpiredException

class AuthRepositoryImpl(
    private val schedulersProvider: PairSource,
    private val connectivityProvider: FlagPreferences,
    private val deviceInfoProvider: SessionProvider,
    private val localizationProvider: LocaleSettings,
    private val appsFlyerAnalyticsSource: ChannelLabel,
    private val nativeAuthSource: RemoteStore,
    private val nativeSessionSource: KeyValueStore,
    private val favoriteSource: AppsCache,
    private val defaultFavoriteSource: AppFilter,
    private val logSessionSource: LogFlusher,
    private val userSource: ImageEntry,
    private val welcomeSource: MuteFlag,
    private val trialBalanceSource: ChannelState,
    private val promoCodeSourceProvider: StateHolder,
) : ExtendedPlayer {

    /**
     * Every log line from this class goes under the shared "auth" logger name.
     */
    private val logger: Logger = LoggerFactory.getLogger("auth")

    /**
     * Creates a key for the login, then sends a Recovery verification request for that key. The
     * chain emits the key id, not the request's own result, so callers get an id for later steps.
     */
    override fun observeCredential(userLogin: UserLogin): Single<String> =
        nativeAuthSource.createKey(userLogin).flatMap { userId ->
            nativeAuthSource.submitRequest(
                userId,
                userLogin,
                VerificationPurpose.Recovery
            ).map { userId }
        }.subscribeOn(schedulersProvider.second)

    /**
     * The order matters here. doOnSuccess saves the new session first, so getUrl inside flatMap
     * reads the value just stored when it sends the new password to updateRecord.
     */
    override fun bindActionWithCallback(userCredentials: NativeUserCredentials, userSecretPassword: UserSecret.UserSecretPassword): Completable =
        nativeAuthSource.fetchWithHeaders(userCredentials, loginByCredentialsMeta())
            .doOnSuccess { session ->
                nativeSessionSource.save(
                    userCredentials.userLogin.value,
                    session
                )
            }
            .flatMap { nativeAuthSource.updateRecord(nativeSessionSource.getUrl(), userSecretPassword) }
            .ignoreElement()
            .subscribeOn(schedulersProvider.second)

    /**
     * firstOrError takes only the current stored value. If loadValue completes without emitting,
     * the chain fails and deleteRecord is not called.
     */
    override fun getDisposable(): Completable =
        nativeSessionSource.loadValue()
            .firstOrError()
            .flatMap { token ->
                nativeAuthSource.deleteRecord(token)
            }
            .ignoreElement()
            .subscribeOn(schedulersProvider.second)

    /**
     * After putRecord succeeds, the credentials' own secret is sent to updateRecord with whatever
     * URL the session store holds at that moment.
     */
    override fun bindCloseAction(userCredentials: NativeUserCredentials): Completable =
        nativeAuthSource.putRecord(userCredentials)
            .flatMap { nativeAuthSource.updateRecord(nativeSessionSource.getUrl(), userCredentials.userSecret) }
            .ignoreElement()
            .subscribeOn(schedulersProvider.second)

    override fun bindVerificationAction(userId: String, userLogin: UserLogin, codeType: VerificationPurpose): Completable =
        nativeAuthSource.submitRequest(userId, userLogin, codeType)
            .ignoreElement()
            .subscribeOn(schedulersProvider.second)

    /**
     * No subscribeOn here, so the stream runs on the subscriber's scheduler.
     */
    override fun observeTitle(): Observable<String> =
        nativeSessionSource.loadValue()

    /**
     * Clears the session and every related cache or store. The promo state holder may be null, and
     * then that store is skipped.
     */
    override fun release() {
        nativeSessionSource.clear()
        trialBalanceSource.clear()
        favoriteSource.clear()
        defaultFavoriteSource.clearFilter()
        logSessionSource.flushNow()
        userSource.clear()
        welcomeSource.clear()
        promoCodeSourceProvider.state?.clear()
    }

    override fun observePlaying(): Single<Boolean> =
        nativeSessionSource.getStatus()

    /**
     * Chains three remote calls: putRecord, then createKey for the same login, then a Verification
     * request. The chain emits the key id from createKey.
     */
    override fun observeTrack(userCredentials: NativeUserCredentials): Single<String> =
        nativeAuthSource.putRecord(userCredentials)
            .flatMap { nativeAuthSource.createKey(userCredentials.userLogin) }
            .flatMap { userId ->
                nativeAuthSource.submitRequest(
                    userId,
                    userCredentials.userLogin,
                    VerificationPurpose.Verification
                ).map { userId }
            }
            .subscribeOn(schedulersProvider.second)

    // Starts a token refresh unless one is already running or the token has changed meanwhile.
    @Synchronized
    override fun scheduleTask(oldToken: String, callback: (Result<Unit>) -> Unit): Boolean {
        val url = nativeSessionSource.getUrl()
        val key = nativeSessionSource.getKey()

        // With no tokens the callback fails at once on the caller's thread. The method still
        // returns true, so the caller sees the request as handled.
        if (url.isNullOrEmpty() || key.isNullOrEmpty()) {
            callback(Result.failure(AuthException("No tokens. Is user logged in?")))
            return true
        }
        // Example: two callers pass the same oldToken. The first finds refreshing false, sets it
        // and starts the refresh. The second finds refreshing true and gets false. A caller whose
        // oldToken no longer equals getUrl also gets false.
        return if (oldToken == url && !refreshing) {
            // The check and the set happen under the object's lock, so only one refresh runs at a
            // time. Only finishRefresh or failRefresh puts the flag back.
            refreshing = true
            refreshSession(key, callback)
            true
        } else false
    }

    override fun getCurrentUrl(): String = nativeSessionSource.getToken()

    override fun bindPauseAction(userCredentials: NativeUserCredentials): Completable =
        nativeAuthSource.putRecord(userCredentials)
            .ignoreElement()
            .subscribeOn(schedulersProvider.second)

    override fun isPrepared(): Boolean =
        nativeSessionSource.hasValue()

    override fun bindSeekAction(userCredentials: NativeUserCredentials): Completable =
        nativeAuthSource.fetchWithHeaders(userCredentials, loginByCredentialsMeta())
            .doOnSuccess { session ->
                nativeSessionSource.save(
                    userCredentials.userLogin.value,
                    session
                )
            }
            .ignoreElement()
            .subscribeOn(schedulersProvider.second)

    override fun bindStartAction(userCredentials: SocialUserCredentials): Completable =
        nativeAuthSource.fetchSocialWithHeaders(userCredentials, loginByCredentialsMeta())
            .doOnSuccess { session -> nativeSessionSource.save(userCredentials.token, session) }
            .ignoreElement()
            .subscribeOn(schedulersProvider.second)

    override fun bindStopAction(userCredentials: NativeUserCredentials): Completable =
        nativeAuthSource.fetchWithHeaders(userCredentials, loginByCredentialsMeta())
            .doOnSuccess { session ->
                nativeSessionSource.save(
                    userCredentials.userLogin.value,
                    session
                )
            }
            .ignoreElement()
            .subscribeOn(schedulersProvider.second)

    override fun isMuted(): Boolean = nativeSessionSource.isEnabled()

    override fun setMuted(value: Boolean) {
        nativeSessionSource.setReady(value)
    }

    override fun getTitle(): String =
        nativeSessionSource.getUrl()

    override fun getPosition(): Long =
        nativeSessionSource.getTimestamp()

    /**
     * This runs under the same lock as scheduleTask, so clearing the flag cannot interleave with a
     * new check. The callback also runs while the lock is held.
     */
    @Synchronized
    private fun finishRefresh(callback: (Result<Unit>) -> Unit) {
        refreshing = false
        callback(Result.success(Unit))
    }

    @Synchronized
    private fun failRefresh(
        e: Throwable,
        callback: (Result<Unit>) -> Unit
    ) {
        // The flag is cleared before the callback, so a callback that calls scheduleTask again can
        // start a new refresh.
        refreshing = false
        callback(Result.failure(AuthException("Error refreshing token", e)))
        // Session data is dropped once the refresh token is expired or revoked.
        handle(e) {
            // Only these two exception types wipe the session. Any other error leaves the tokens
            // stored, so a later scheduleTask call can try again.
            if (e is RefreshTokenExpiredException || e is InvalidRefreshTokenException) {
                logger.debug("token expired or revoked")
                nativeSessionSource.clear()
                trialBalanceSource.clear()
                promoCodeSourceProvider.state?.clear()
                true
            } else {
                false
            }
        }
    }

    /**
     * Fetches a new session for the refresh key and saves it with a null login. The network call
     * runs on schedulersProvider.second, and completion or error is delivered on the computation
     * scheduler.
     */
    private fun refreshSession(key: String, callback: (Result<Unit>) -> Unit) =
        nativeAuthSource.getRecord(key)
            .doOnSuccess { nativeSessionSource.save(null, it) }
            .ignoreElement()
            .subscribeOn(schedulersProvider.second)
            .observeOn(schedulersProvider.computation)
            .subscribe(
                subscribeCompletable(
                    onComplete = { finishRefresh(callback) },
                    onError = { failRefresh(it, callback) }
                )
            )

    // region Vars
    private var refreshing = false
    // endregion

    // Device and app metadata sent along with login requests.
    private fun loginByCredentialsMeta(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        // The analytics label is optional, and the key is left out when it is null.
        appsFlyerAnalyticsSource.label?.let {
            map["apps_flyer_uid"] = it
        }
        deviceInfoProvider.refreshExpiry?.let {
            // toLong turns the value into a whole number before it is written as a string.
            map["first_install"] = it.toLong().toString()
        }
        deviceInfoProvider.accessExpiry?.let {
            map["last_update"] = it.toLong().toString()
        }
        // These two values are fixed literals, so they must be edited by hand to change.
        map["version_name"] = "2.9.3"
        map["version_code"] = "310"
        map["device_locale"] = localizationProvider.languageTag
        // device_locale carries the full language tag, while app_locale carries only the language
        // part of the app locale.
        map["app_locale"] = localizationProvider.locale.language
        // toMap returns a read-only copy, so the mutable builder map never leaves this method.
        return map.toMap()
    }
}
