/*
 * Exposes the ShouldShowSignup preference as a flag: isSet reads it, and onChange writes false to
 * it.
 */
package talvaria.auth.users.grpc

import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import app.sync.storage.FlagHolder

class NativeSessionFlag(
    private val preferencesProvider: PreferenceStore
) : FlagHolder {

    override fun isSet(): Boolean =
        preferencesProvider.getBoolean(PreferenceKey.ShouldShowSignup)

    override fun onChange() {
        preferencesProvider.putBoolean(PreferenceKey.ShouldShowSignup, false)
    }

}
