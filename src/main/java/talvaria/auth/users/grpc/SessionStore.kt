/*
 * Stores a login session across two preference stores. The access token, its expiry, the user name
 * and the registered flag go to preferencesProvider, while the refresh token goes only to
 * encryptedPreferencesProvider. The getters keep their interface names, so getUrl returns the
 * access token, getKey the refresh token, getToken the user name and getTimestamp the expiry. save
 * and clear change both stores and then log the resulting state in masked form.
 */
package talvaria.auth.users.grpc

import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import app.session.model.auth.credentials.AuthSession
import app.sync.storage.KeyValueStore
import app.logging.SecretMasker
import io.reactivex.Observable
import io.reactivex.Single
import org.slf4j.LoggerFactory

class SessionStore(
    private val preferencesProvider: PreferenceStore,
    private val encryptedPreferencesProvider: PreferenceStore
) : KeyValueStore {

    private val logger = LoggerFactory.getLogger("auth")

    /**
     * Reads the values back through the getters, so the log shows what the stores hold after each
     * write, masked by SecretMasker.
     */
    private fun logSessionState() {
        logger.debug("access token = ${SecretMasker.mask(getUrl())}")
        logger.debug("refresh token = ${SecretMasker.mask(getKey())}")
        logger.debug("user name = ${SecretMasker.mask(getToken())}")
    }

    override fun save(userName: String?, session: AuthSession) {
        preferencesProvider.putString(PreferenceKey.NativeSessionAccessToken, session.accessToken.value)
        preferencesProvider.putLong(
            PreferenceKey.NativeSessionAccessTokenExpiredAt,
            session.accessToken.expiresAt
        )
        encryptedPreferencesProvider.putString(
            PreferenceKey.NativeSessionRefreshToken,
            session.refreshToken.value
        )
        // A null userName leaves any previously stored name in place instead of clearing it.
        if (userName != null) {
            preferencesProvider.putString(PreferenceKey.NativeSessionUserName, userName)
        }
        logSessionState()
    }

    /**
     * The NativeSessionRegistered flag is not removed, so isEnabled keeps its value after clear.
     */
    override fun clear() {
        preferencesProvider.removeString(PreferenceKey.NativeSessionAccessToken)
        preferencesProvider.removeLong(PreferenceKey.NativeSessionAccessTokenExpiredAt)
        encryptedPreferencesProvider.removeString(PreferenceKey.NativeSessionRefreshToken)
        preferencesProvider.removeString(PreferenceKey.NativeSessionUserName)
        logSessionState()
    }

    override fun getKey(): String =
        encryptedPreferencesProvider.getString(PreferenceKey.NativeSessionRefreshToken)

    override fun isEnabled(): Boolean =
        preferencesProvider.getBoolean(PreferenceKey.NativeSessionRegistered)

    override fun getUrl(): String =
        preferencesProvider.getString(PreferenceKey.NativeSessionAccessToken)

    override fun getTimestamp(): Long =
        preferencesProvider.getLong(PreferenceKey.NativeSessionAccessTokenExpiredAt)

    override fun loadValue(): Observable<String> {
        return preferencesProvider.stringValueObservable(PreferenceKey.NativeSessionAccessToken)
    }

    /**
     * Only blank access tokens pass the filter, so the Single emits false the first time a blank
     * token is observed. It errors if the stream completes before any blank token appears.
     */
    override fun getStatus(): Single<Boolean> {
        return preferencesProvider.stringValueObservable(PreferenceKey.NativeSessionAccessToken)
            .map { it.isNotBlank() }
            .filter { it.not() }
            .firstOrError()
    }

    override fun setReady(status: Boolean) {
        preferencesProvider.putBoolean(PreferenceKey.NativeSessionRegistered, status)
    }

    /**
     * Applies the same non-blank test that getStatus uses, but to the access token stored right
     * now.
     */
    override fun hasValue(): Boolean {
        return getUrl().isNotBlank()
    }

    override fun getToken(): String {
        return preferencesProvider.getString(PreferenceKey.NativeSessionUserName)
    }

}
