/*
 * Exposes one boolean preference under PreferenceKey.VelraLin as a stream and as a current value.
 * toggle always writes false, so it only ever switches the flag off.
 */
package app.fuel.billing

import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import app.client.contract.PurchaseToggle
import io.reactivex.Observable

class PreferenceFlagStore(
    private val preferencesProvider: PreferenceStore
) : PurchaseToggle {

    override val enabledState: Observable<Boolean> get() =
        preferencesProvider.observeBoolean(PreferenceKey.VelraLin)

    override fun toggle() {
        preferencesProvider.putBoolean(PreferenceKey.VelraLin, false)
    }

    override val isActive: Boolean get() =
        preferencesProvider.getBoolean(PreferenceKey.VelraLin)
}
