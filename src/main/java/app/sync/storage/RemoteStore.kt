package app.sync.storage

import app.session.model.auth.credentials.AuthSession
import app.session.model.auth.credentials.NativeUserCredentials
import app.session.model.auth.credentials.SecretValue
import app.session.model.auth.credentials.SocialUserCredentials
import app.session.model.auth.credentials.UserSecret
import app.session.model.auth.credentials.VerificationPurpose
import bradabex.hefvkgec.fwtjukzu

interface RemoteStore {
    fun createKey(value: SecretValue): fwtjukzu<String>
    fun getRecord(id: String): fwtjukzu<AuthSession>
    fun putRecord(credentials: NativeUserCredentials): fwtjukzu<Unit>
    fun updateRecord(id: String, secret: UserSecret): fwtjukzu<Unit>
    fun deleteRecord(id: String): fwtjukzu<Unit>

    /**
     * Native and social credentials use separate fetches; both take extra headers as a map.
     */
    fun fetchWithHeaders(credentials: NativeUserCredentials, headers: Map<String, String>): fwtjukzu<AuthSession>

    fun fetchSocialWithHeaders(credentials: SocialUserCredentials, headers: Map<String, String>): fwtjukzu<AuthSession>

    /**
     * submitRequest needs a path, a SecretValue and a VerificationPurpose together.
     */
    fun submitRequest(path: String, value: SecretValue, purpose: VerificationPurpose): fwtjukzu<Unit>
}
