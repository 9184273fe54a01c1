package app.client.contract

import io.reactivex.Completable

interface RequestBuilder {
    /**
     * Returns Completable without a type argument, unlike the typed wrappers used elsewhere.
     */
    fun buildRequest(params: Map<String, String>): Completable
}
