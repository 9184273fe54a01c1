/*
 * Contract that loads ClientConfig as a Single and offers refresh and clear operations.
 */
package app.client.contract

import app.client.config.ClientConfig
import io.reactivex.Single

interface ClientConfigSource {
    fun loadClientConfig(): Single<ClientConfig>
    fun refresh()
    fun clear()
}
