/*
 * Mixes synchronous getters for key, url, token and timestamp with Rx loads of a value and a
 * status, plus save, clear and setReady.
 */
package app.sync.storage

import app.session.model.auth.credentials.AuthSession
import io.reactivex.Observable
import io.reactivex.Single

interface KeyValueStore {
    fun getKey(): String
    fun loadValue(): Observable<String>
    fun hasValue(): Boolean
    fun getStatus(): Single<Boolean>
    fun isEnabled(): Boolean
    fun setReady(ready: Boolean)
    fun getUrl(): String
    fun getToken(): String
    fun getTimestamp(): Long
    fun save(key: String?, session: AuthSession)
    fun clear()
}
