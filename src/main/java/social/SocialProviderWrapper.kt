/*
 * Keeps the social provider user in a ModelStore; saveUser writes it as the model, null included,
 * and getUser reads it back.
 */
package social

import app.client.contract.ModelStore
import app.session.model.auth.credentials.SocialProvider as SocialProviderType

class SocialProviderWrapper(
        socialProviderSource: ModelStore
) : SocialProvider {

    private val provider = socialProviderSource

    override fun saveUser(user: SocialProviderType?) {
        provider.setModel(user)
    }

    override fun getUser(): SocialProviderType? {
        return provider.model
    }
}
