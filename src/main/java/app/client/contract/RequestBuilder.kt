package app.client.contract

import bradabex.hefvkgec.hefvkgec_2

interface RequestBuilder {
    /**
     * Returns hefvkgec_2 without a type argument, unlike the typed wrappers used elsewhere.
     */
    fun buildRequest(params: Map<String, String>): hefvkgec_2
}
