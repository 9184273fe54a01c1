package app.client.contract

import app.session.model.auth.appsflyer.AppsFlyerInfo
import io.reactivex.Single
import io.reactivex.Completable

interface RequestSigner {
    val nonce: Single<String>

    /**
     * body may be null; requestId, method and path must all be non-null.
     */
    fun sign(
        requestId: String,
        method: String,
        path: String,
        body: String?
    ): Completable

    /**
     * Takes two Strings and returns the result as AppsFlyerInfo inside Single.
     */
    fun buildHeader(appsFlyerInfo: String, payload: String): Single<AppsFlyerInfo>
}
