/*
 * Implements TutorialRepository by forwarding each member to exactly one TableRepository call,
 * holding no state of its own. Results, streams and null returns come straight from that source,
 * so any caching, threading or error handling happens there.
 */
package app.realmoney.tutorial

import app.client.contract.TableRepository
import app.poker.action.Tutorial
import app.poker.action.TutorialItem
import io.reactivex.Single
import io.reactivex.Observable

class TutorialAdapter(
    private val tutorialSource: TableRepository,
) : TutorialRepository {

    /**
     * Evaluated on every read; no value is cached here.
     */
    override val isEnabled: Boolean
        get() = tutorialSource.shouldShowTutorial()

    override fun observeItems(): Single<List<TutorialItem>> {
        return tutorialSource.getTables()
    }

    override fun reloadItems() {
        tutorialSource.refresh()
    }

    override fun findTutorial(tutorialItem: TutorialItem): Tutorial? {
        return tutorialSource.getTutorial(tutorialItem)
    }

    /**
     * Clearing progress is carried out as a dispose call on the source.
     */
    override fun clearProgress() {
        tutorialSource.dispose()
    }

    override fun isPassed(tutorial: Tutorial): Boolean {
        return tutorialSource.contains(tutorial)
    }

    override fun observeTutorial(): Observable<Tutorial> {
        return tutorialSource.getSelectedTable()
    }

    override fun canShow(tutorial: Tutorial): Boolean {
        return tutorialSource.isSeated(tutorial)
    }

    /**
     * isShown is answered by canJoin, and markAsShown below by removeTable, both on the same
     * source.
     */
    override fun isShown(tutorial: Tutorial): Boolean {
        return tutorialSource.canJoin(tutorial)
    }

    override fun markAsShown(tutorial: Tutorial) {
        tutorialSource.removeTable(tutorial)
    }

}
