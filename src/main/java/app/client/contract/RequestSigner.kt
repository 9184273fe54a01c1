package app.client.contract

import app.session.model.auth.appsflyer.AppsFlyerInfo
import bradabex.hefvkgec.fwtjukzu
import bradabex.hefvkgec.hefvkgec_2

interface RequestSigner {
    val nonce: fwtjukzu<String>

    /**
     * body may be null; requestId, method and path must all be non-null.
     */
    fun sign(
        requestId: String,
        method: String,
        path: String,
        body: String?
    ): hefvkgec_2

    /**
     * Takes two Strings and returns the result as AppsFlyerInfo inside fwtjukzu.
     */
    fun buildHeader(appsFlyerInfo: String, payload: String): fwtjukzu<AppsFlyerInfo>
}
