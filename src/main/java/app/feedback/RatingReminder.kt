/*
 * Decides when a rating prompt may appear and keeps all of its state in the preference store.
 * start sets the optedOut flag and records the current time, and stop sets the rated flag. isReady
 * becomes true once rated is set and 21 days have passed since the last start. isRunning reports
 * optedOut.
 */
package app.feedback

import app.client.contract.Dismissable
import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import java.util.concurrent.TimeUnit

class RatingReminder(
    private val preferences: PreferenceStore
) : Dismissable {

    companion object {
        private val reminderIntervalMillis = TimeUnit.DAYS.toMillis(21)
    }

    //region Properties

    override val isRunning: Boolean
        get() = optedOut

    override val isReady: Boolean
        get() = rated && lastPromptTime.hasIntervalPassed

    /**
     * Example: a time stored 22 days ago is at least 21 days old, so this gives true. A time
     * stored 20 days ago gives false.
     */
    private val Long.hasIntervalPassed: Boolean
        get() = System.currentTimeMillis() - this >= reminderIntervalMillis

    private var rated: Boolean
        get() = preferences.getBoolean(PreferenceKey.RatingDialogShouldShow)
        set(value) = preferences.putBoolean(PreferenceKey.RatingDialogShouldShow, value)

    private var lastPromptTime: Long
        get() = preferences.getLong(PreferenceKey.RatingDialogLastShownDate)
        set(value) = preferences.putLong(PreferenceKey.RatingDialogLastShownDate, value)

    private var optedOut: Boolean
        get() = preferences.getBoolean(PreferenceKey.RatingDialogWasShown)
        set(value) = preferences.putBoolean(PreferenceKey.RatingDialogWasShown, value)

    //endregion

    //region Dismissable Methods

    override fun start() {
        optedOut = true
        lastPromptTime = System.currentTimeMillis()
    }

    override fun stop() {
        rated = true
    }

    //endregion
}
