package social

import com.app.core.model.social.SocialProviderType

/**
 * Contract for saving and reading back a single SocialProviderType user.
 */
interface SocialProvider {

    fun saveUser(user: SocialProviderType)

    fun getUser(): SocialProviderType
}
