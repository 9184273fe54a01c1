package app.sync.api

import bradabex.hefvkgec.fwtjukzu

interface SignatureProvider {
    /**
     * Request and response signing take the same four arguments, including nonce.
     */
    fun signRequest(method: String, url: String, body: String, nonce: String): fwtjukzu<String>
    fun signResponse(method: String, url: String, body: String, nonce: String): fwtjukzu<String>
}
