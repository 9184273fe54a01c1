package app.trainer.metrics.remote

import app.session.model.auth.credentials.AuthSession
import app.sync.storage.KeyValueStore
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The farm session, kept in the app's session store: the store the native account's repository
 * reads, which the app's Player forwards to, so a farm sign-in is the app's session.
 */
class RemoteRequest(private val sessionStore: KeyValueStore) {
    /** The access token. */
    val url: String
        get() = sessionStore.getUrl()

    /** The refresh token. */
    val name: String
        get() = sessionStore.getKey()

    /** The user name. */
    val token: String
        get() = sessionStore.getToken()

    /** A blank access token counts as no session. */
    val isActive: Boolean
        get() = sessionStore.hasValue()

    /** When the access token expires. */
    val timestamp: Long
        get() = sessionStore.getTimestamp()

    /**
     * A null user name keeps the one stored before.
     */
    fun putSession(userName: String?, session: AuthSession) = sessionStore.save(userName, session)

    fun clear() = sessionStore.clear()

    fun accessToken(): Observable<String> = sessionStore.loadValue()

    /**
     * Emits false once the stored access token is blank.
     */
    fun observeEnabled(): Single<Boolean> = sessionStore.getStatus()
}
