package app.trainer.metrics.remote

import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import app.session.model.auth.credentials.AuthSession
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The stored farm session. The refresh token is kept in the encrypted store, the rest in plain
 * preferences.
 */
class RemoteRequest(
    private val preferencesProvider: PreferenceStore,
    private val encryptedPreferencesProvider: PreferenceStore
) {
    /** The access token. */
    val url: String
        get() = preferencesProvider.getString(PreferenceKey.FarmSessionAccessToken)

    /** The refresh token. */
    val name: String
        get() = encryptedPreferencesProvider.getString(PreferenceKey.FarmSessionRefreshToken)

    /** The user name. */
    val token: String
        get() = preferencesProvider.getString(PreferenceKey.FarmSessionUserName)

    /** A blank access token counts as no session. */
    val isActive: Boolean
        get() = url.isNotBlank()

    /** When the access token expires. */
    val timestamp: Long
        get() = preferencesProvider.getLong(PreferenceKey.FarmSessionAccessTokenExpiredAt)

    /**
     * A null user name keeps the one stored before.
     */
    fun putSession(userName: String?, session: AuthSession) {
        preferencesProvider.putString(PreferenceKey.FarmSessionAccessToken, session.accessToken.value)
        preferencesProvider.putLong(PreferenceKey.FarmSessionAccessTokenExpiredAt, session.accessToken.expiresAt)
        encryptedPreferencesProvider.putString(PreferenceKey.FarmSessionRefreshToken, session.refreshToken.value)
        if (userName != null) {
            preferencesProvider.putString(PreferenceKey.FarmSessionUserName, userName)
        }
    }

    fun clear() {
        preferencesProvider.removeString(PreferenceKey.FarmSessionAccessToken)
        preferencesProvider.removeLong(PreferenceKey.FarmSessionAccessTokenExpiredAt)
        encryptedPreferencesProvider.removeString(PreferenceKey.FarmSessionRefreshToken)
        preferencesProvider.removeString(PreferenceKey.FarmSessionUserName)
    }

    fun accessToken(): Observable<String> =
        preferencesProvider.stringValueObservable(PreferenceKey.FarmSessionAccessToken)

    /**
     * Emits false once the stored access token is blank.
     */
    fun observeEnabled(): Single<Boolean> =
        accessToken()
            .map { it.isNotBlank() }
            .filter { it.not() }
            .firstOrError()
}
