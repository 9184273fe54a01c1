/*
 * Backs profile settings with two stores, writing the profile fields to a string preferences
 * holder and reading the user id back from that holder's value. Loading and clearing the profile
 * go to the client config source instead, so clearing the config leaves the stored fields and user
 * id untouched.
 */
package app.profile.settings

import app.client.contract.ClientConfigSource
import app.client.contract.StringPrefs
import app.client.config.ClientConfig
import io.reactivex.Single

class ProfileDelegate(
    private val profileSource: StringPrefs,
    private val clientConfigSource: ClientConfigSource
) : ProfileSettings {

    override fun updateProfile(nick: String?, firstName: String?, lastName: String?) {
        with(profileSource) {
            putValue(nick, firstName, lastName)
        }
    }

    override fun observeProfile(): Single<ClientConfig?> {
        return with(clientConfigSource) {
            loadClientConfig().map { it }
        }
    }

    override fun getUserId(): String {
        return profileSource.value
    }

    override fun clearClientConfig() {
        with(clientConfigSource) {
            clear()
        }
    }
}
