/*
 * Contract for saving and reading a nullable social provider user record.
 */
package social

import app.session.model.auth.credentials.SocialProvider as SocialProviderType

interface SocialProvider {

    fun saveUser(user: SocialProviderType?)

    fun getUser(): SocialProviderType?
}
