/*
 * Backs a validity flag with one stored boolean preference, which isValid reads and release sets
 * to false.
 */
package app.fuel.billing

import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import app.client.contract.ValidityHolder

class HintDismissStore(private val preferencesProvider: PreferenceStore) :
    ValidityHolder {
    override val isValid: Boolean get() {
        return preferencesProvider.getBoolean(PreferenceKey.ShouldShowReturnToTheApp)
    }

    /**
     * Stores false instead of removing the key, so isValid reads false from then on.
     */
    override fun release() = preferencesProvider.putBoolean(
        PreferenceKey.ShouldShowReturnToTheApp,
        false
    )

}
