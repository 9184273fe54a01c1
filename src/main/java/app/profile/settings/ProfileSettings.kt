/*
 * Contract for updating, loading and clearing the user's profile and reading its user id.
 */
package app.profile.settings

import app.client.config.ClientConfig
import io.reactivex.Single

interface ProfileSettings {

    fun updateProfile(nick: String?, firstName: String?, lastName: String?)

    fun observeProfile(): Single<ClientConfig?>

    fun getUserId(): String

    fun clearClientConfig()
}
