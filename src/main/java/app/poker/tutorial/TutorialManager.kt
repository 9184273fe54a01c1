/*
 * Serves tutorials through a relay and moves between them. Showing a tutorial emits it, then arms
 * a five-second timer that shows its follow-up step. The join and seat lookups rebuild the list
 * and jump to the stored index. refresh disposes any pending timer, and removeTable calls it
 * before arming a new one under the same lock, so at most one timer is pending.
 */
package app.poker.tutorial

import app.client.contract.TableRepository
import app.features.AppConfig
import app.poker.action.Tutorial
import app.poker.action.TutorialItem
import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Single
import z.adv.domain.core.exceptions.handle

class TutorialManager(
    private val preferencesProvider: PreferenceStore,
    private val appConfig: AppConfig
) : TableRepository {

    /**
     * Serialized so that emissions from the timer thread and from callers reach subscribers one at
     * a time. As a PublishRelay, it gives late subscribers only the tutorials emitted after they
     * subscribe.
     */
    private val tutorialRelay = PublishRelay.create<Tutorial>().toSerialized()
    /**
     * Set when a timer is armed and cleared by refresh. The timer callbacks read it from another
     * thread, hence volatile.
     */
    @Volatile private var timerStopped = false
    private var timer = Disposables.empty()

    override fun shouldShowTutorial(): Boolean =
        preferencesProvider.getBoolean(PreferenceKey.ShouldShowTutorial)

    override fun getTables(): Single<List<TutorialItem>> = Single.fromCallable(::loadAvailableTutorials)

    override fun getTutorial(tutorialItem: TutorialItem): Tutorial =
        buildTutorials(appConfig.showOnlyBaseTutorial())[tutorialItem.count]

    override fun contains(tutorial: Tutorial): Boolean = goToSlide2(tutorial.nextStep)

    /**
     * joinIndex is the tutorial's position plus one, so this moves to the next entry. Past the end
     * of the list it returns false.
     */
    override fun canJoin(tutorial: Tutorial): Boolean = goToIndex(tutorial.joinIndex)

    /**
     * seatIndex is the position minus one. For the first entry it is -1, getOrNull yields null,
     * nothing is emitted and the result is false.
     */
    override fun isSeated(tutorial: Tutorial): Boolean = goToIndex(tutorial.seatIndex)

    override fun getSelectedTable(): Observable<Tutorial> = tutorialRelay.hide()

    /**
     * Schedules the follow-up slide of [tutorial], if any, after the timeout
     */
    @Synchronized
    override fun removeTable(tutorial: Tutorial) {
        refresh()
        tutorial.nextStep?.let { nextTutorial ->
            timerStopped = true
            // Single.timer emits 0L after five seconds. The disposable is kept so that refresh can
            // cancel it.
            timer = Single.timer(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .subscribe({ onTimerTick(nextTutorial, it) }, { handleTimerError(it) })
        }
    }

    private fun loadAvailableTutorials(): List<TutorialItem> =
        if (appConfig.showOnlyBaseTutorial()) listOf(TutorialItem.BASIC)
        else TutorialItem.values().toList()

    /**
     * Rebuilds the whole list on every call rather than caching it.
     */
    private fun goToIndex(idx: Int): Boolean = goToSlide2(buildTutorials(appConfig.showOnlyBaseTutorial()).getOrNull(idx))

    /**
     * Checks and emits [tutorial] if exists
     * Else returns false
     */
    private fun goToSlide2(tutorial: Tutorial?): Boolean {
        refresh()
        if (tutorial == null) return false
        tutorialRelay.accept(tutorial)
        // Showing a tutorial arms the timer for its nextStep, so a chain of nextStep links
        // advances on its own.
        removeTable(tutorial)
        return true
    }

    @Synchronized
    override fun refresh() {
        timerStopped = false
        if (!timer.isDisposed) {
            timer.dispose()
            timer = Disposables.empty()
        }
    }

    /**
     * Sets the should-show-tutorial preference to false
     */
    override fun dispose() {
        // After this, shouldShowTutorial reads false until the preference is set again.
        preferencesProvider.putBoolean(PreferenceKey.ShouldShowTutorial, false)
    }

    @Synchronized
    private fun onTimerTick(nextTutorial: Tutorial, t: Long) {
        // Skips the jump if refresh cleared the flag after the timer was armed.
        if (isTimerActive()) return
        goToSlide2(nextTutorial)
    }

    private fun handleTimerError(e: Throwable) {
        if (isTimerActive()) return
        // The error goes to handle, and refresh resets the timer state so that a later tutorial
        // can arm a new one.
        handle(e)
        refresh()
    }

    /**
     * True when the flag is clear, meaning no timer is armed.
     */
    private fun isTimerActive() = !timerStopped

    companion object {
        private const val TIMEOUT_SECONDS = 5L
    }
}
