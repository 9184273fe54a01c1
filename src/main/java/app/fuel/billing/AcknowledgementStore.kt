/*
 * Backs MuteFlag with two boolean preferences: the muted state reads, writes and observes
 * ShouldShowWelcome, while isEnabled reads WelcomeShown, which unlock only ever sets to true.
 */
package app.fuel.billing

import app.client.contract.MuteFlag
import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import io.reactivex.Observable

class AcknowledgementStore(private val preferences: PreferenceStore) : MuteFlag {
    override val isMuted: Boolean
        get() = preferences.getBoolean(PreferenceKey.ShouldShowWelcome)
    override fun setMuted(muted: Boolean) = preferences.putBoolean(PreferenceKey.ShouldShowWelcome, muted)

    override val mutedState: Observable<Boolean>
        get() = preferences.observeBoolean(PreferenceKey.ShouldShowWelcome)

    override val isEnabled: Boolean
        get() = preferences.getBoolean(PreferenceKey.WelcomeShown)

    override fun unlock() {
        preferences.putBoolean(PreferenceKey.WelcomeShown, true)
    }

    /**
     * Removing both keys rather than writing false returns each flag to whatever PreferenceStore
     * reports for an absent key.
     */
    override fun clear() {
        preferences.removeBoolean(PreferenceKey.ShouldShowWelcome)
        preferences.removeBoolean(PreferenceKey.WelcomeShown)
    }
}
