/*
 * Two signing calls take the same four strings, and each emits one String through a Single.
 */
package app.sync.api

import io.reactivex.Single

interface SignatureProvider {
    fun signRequest(method: String, url: String, body: String, nonce: String): Single<String>
    fun signResponse(method: String, url: String, body: String, nonce: String): Single<String>
}
