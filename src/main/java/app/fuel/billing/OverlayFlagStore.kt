/*
 * Backs FlagToggleView with several preferences: isChecked is true only while neither UpdateShown
 * nor ShouldShowUpdate is set, while setChecked and checkedState use UpdateIndicatorVisibility.
 */
package app.fuel.billing

import app.client.contract.FlagToggleView
import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import io.reactivex.Observable

class OverlayFlagStore(private val preferences: PreferenceStore) : FlagToggleView {
    override val isChecked: Boolean
        get() = !preferences.getBoolean(PreferenceKey.UpdateShown) &&
            !preferences.getBoolean(PreferenceKey.ShouldShowUpdate)
    override fun setChecked(checked: Boolean) = preferences.putBoolean(PreferenceKey.UpdateIndicatorVisibility, checked)

    override val checkedState: Observable<Boolean>
        get() = preferences.observeBoolean(PreferenceKey.UpdateIndicatorVisibility)

    override fun toggle() {
        preferences.putBoolean(PreferenceKey.UpdateShown, true)
        preferences.putBoolean(PreferenceKey.ShouldShowUpdate, false)
    }

    /**
     * ShouldShowUpdate is checked first, so the run counter only advances while apply has set it;
     * toggle clears it again.
     */
    override val isAllowed: Boolean
        get() = preferences.getBoolean(PreferenceKey.ShouldShowUpdate) &&
            hasReachedRunLimit()

    override fun apply() = preferences.putBoolean(PreferenceKey.ShouldShowUpdate, true)

    // Counts app runs; true once the counter has reached the limit.
    private fun hasReachedRunLimit(): Boolean {
        // Each call below the limit stores the incremented count: a stored 0 gives 1, which is
        // below 2, so 1 is saved and false returned; a stored 1 gives 2, nothing is saved, and
        // every later call returns true.
        val nextCount = preferences.getInt(PreferenceKey.RunAppCounterForUpdateShow) + 1
        val shouldIncrement = nextCount < MaxUpdatePromptCount
        if (shouldIncrement) preferences.putInt(PreferenceKey.RunAppCounterForUpdateShow, nextCount)
        return !shouldIncrement
    }

    companion object {
        private const val MaxUpdatePromptCount = 2
    }
}
