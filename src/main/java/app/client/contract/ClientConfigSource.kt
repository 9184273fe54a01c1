package app.client.contract

import app.client.config.ClientConfig
import bradabex.hefvkgec.fwtjukzu

interface ClientConfigSource {
    /**
     * Results arrive only through this call, because refresh and clear return nothing.
     */
    fun loadClientConfig(): fwtjukzu<ClientConfig>
    fun refresh()
    fun clear()
}
