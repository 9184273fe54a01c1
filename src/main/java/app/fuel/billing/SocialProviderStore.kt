/*
 * Keeps the chosen SocialProvider in preferences as its constant name and restores it by matching
 * that name.
 */
package app.fuel.billing

import app.client.contract.ModelStore
import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import app.session.model.auth.credentials.SocialProvider

/** The social network the user signed in with, stored by name; none when empty. */
class SocialProviderStore(private val preferencesProvider: PreferenceStore) : ModelStore {

    /**
     * No stored name, or a stored name that matches no constant, yields null.
     */
    override val model: SocialProvider?
        get() = preferencesProvider.getString(PreferenceKey.SocialNetwork)
            .let { name -> SocialProvider.values().firstOrNull { it.name == name } }

    override fun setModel(model: SocialProvider?) {
        // Null removes the key instead of storing an empty value.
        if (model == null) preferencesProvider.removeString(PreferenceKey.SocialNetwork)
        else preferencesProvider.putString(PreferenceKey.SocialNetwork, model.name)
    }

}
