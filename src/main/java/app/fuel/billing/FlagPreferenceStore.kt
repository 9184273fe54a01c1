/*
 * Backs ToggleFlag with the single ShowBalanceOnOverlay boolean preference, giving a current read,
 * a write and an observable of its changes.
 */
package app.fuel.billing

import app.client.contract.ToggleFlag
import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import io.reactivex.Observable

class FlagPreferenceStore(private val preferences: PreferenceStore) : ToggleFlag {

    override val isEnabled: Boolean
        get() = preferences.getBoolean(PreferenceKey.ShowBalanceOnOverlay)
    override fun setEnabled(enabled: Boolean) = preferences.putBoolean(PreferenceKey.ShowBalanceOnOverlay, enabled)

    override val activeState: Observable<Boolean>
        get() = preferences.observeBoolean(PreferenceKey.ShowBalanceOnOverlay)

    /**
     * Reset writes true rather than removing the key, so the flag reads as enabled afterwards.
     */
    override fun reset() = preferences.putBoolean(PreferenceKey.ShowBalanceOnOverlay, true)

    companion object
}
