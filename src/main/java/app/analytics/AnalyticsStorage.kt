/*
 * Stores channel state in the preference store, with each property reading and writing one key on
 * every access and no copy kept in memory. Property names differ from their key names: isReady
 * uses TrialBalanceShouldTrackAnalytics, lastSeen uses TrialBalanceAnalytics and deadline uses
 * TrialBalancePrevious.
 */
package app.analytics

import app.trainer.metrics.channel.ChannelState
import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore

class AnalyticsStorage(private val preferences: PreferenceStore) : ChannelState {

    //region Properties

    override var isReady: Boolean
        get() = preferences.getBoolean(PreferenceKey.TrialBalanceShouldTrackAnalytics)
        set(value) {
            preferences.putBoolean(PreferenceKey.TrialBalanceShouldTrackAnalytics, value)
        }

    override var lastSeen: Long
        get() = preferences.getLong(PreferenceKey.TrialBalanceAnalytics)
        set(value) {
            preferences.putLong(PreferenceKey.TrialBalanceAnalytics, value)
        }

    override var deadline: Long
        get() = preferences.getLong(PreferenceKey.TrialBalancePrevious)
        set(value) {
            preferences.putLong(PreferenceKey.TrialBalancePrevious, value)
        }

    //endregion

    //region Delete Methods

    override fun clear() {
        // Removes the same three keys that the properties use, so later reads get whatever the
        // store returns for a missing key.
        preferences.removeLong(PreferenceKey.TrialBalancePrevious)
        preferences.removeBoolean(PreferenceKey.TrialBalanceShouldTrackAnalytics)
        preferences.removeLong(PreferenceKey.TrialBalanceAnalytics)
    }

    //endregion
}
