/*
 * Declares tutorial access: an enabled flag, a one-shot item list, a tutorial stream, and
 * per-tutorial shown, passed and show checks.
 */
package app.realmoney.tutorial

import app.poker.action.Tutorial
import app.poker.action.TutorialItem
import io.reactivex.Single
import io.reactivex.Observable

interface TutorialRepository {

    val isEnabled: Boolean

    fun reloadItems()

    /**
     * Returns a nullable result, so callers must handle an item without a tutorial.
     */
    fun findTutorial(tutorialItem: TutorialItem): Tutorial?

    fun clearProgress()

    fun observeItems(): Single<List<TutorialItem>>

    fun isPassed(tutorial: Tutorial): Boolean

    fun observeTutorial(): Observable<Tutorial>

    fun canShow(tutorial: Tutorial): Boolean

    fun isShown(tutorial: Tutorial): Boolean

    fun markAsShown(tutorial: Tutorial)

}
