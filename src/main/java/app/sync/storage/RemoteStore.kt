/*
 * Remote auth calls, each returning a Single: String ids feed getRecord, updateRecord and
 * deleteRecord, and two fetch calls pair credentials with a header map to yield an AuthSession.
 */
package app.sync.storage

import app.session.model.auth.credentials.AuthSession
import app.session.model.auth.credentials.NativeUserCredentials
import app.session.model.auth.credentials.UserLogin
import app.session.model.auth.credentials.SocialUserCredentials
import app.session.model.auth.credentials.UserSecret
import app.session.model.auth.credentials.VerificationPurpose
import io.reactivex.Single

interface RemoteStore {
    fun createKey(value: UserLogin): Single<String>
    fun getRecord(id: String): Single<AuthSession>
    fun putRecord(credentials: NativeUserCredentials): Single<Unit>
    fun updateRecord(id: String, secret: UserSecret): Single<Unit>
    fun deleteRecord(id: String): Single<Unit>

    /**
     * Native credentials travel with a String-to-String header map, and the call emits an
     * AuthSession.
     */
    fun fetchWithHeaders(credentials: NativeUserCredentials, headers: Map<String, String>): Single<AuthSession>

    /**
     * Social-credential counterpart of fetchWithHeaders, with the same header map and AuthSession
     * result.
     */
    fun fetchSocialWithHeaders(credentials: SocialUserCredentials, headers: Map<String, String>): Single<AuthSession>

    /**
     * submitRequest needs a path, a UserLogin and a VerificationPurpose together.
     */
    fun submitRequest(path: String, value: UserLogin, purpose: VerificationPurpose): Single<Unit>
}
