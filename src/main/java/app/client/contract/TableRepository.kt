/*
 * Contract for tutorial tables: getTables lists items as a Single, getSelectedTable streams the
 * selected Tutorial, and getTutorial returns a nullable Tutorial for a given item. The other calls
 * check whether a Tutorial can be joined, is seated or is contained, and also remove entries,
 * refresh and dispose.
 */
package app.client.contract

import app.poker.action.Tutorial
import app.poker.action.TutorialItem
import io.reactivex.Single
import io.reactivex.Observable

interface TableRepository {
    /**
     * Yields TutorialItem entries, not Tutorial; getTutorial converts one into the other.
     */
    fun getTables(): Single<List<TutorialItem>>
    fun getSelectedTable(): Observable<Tutorial>

    fun getTutorial(tutorialItem: TutorialItem): Tutorial?
    fun refresh()
    fun canJoin(tutorial: Tutorial): Boolean
    fun isSeated(tutorial: Tutorial): Boolean
    fun shouldShowTutorial(): Boolean
    fun removeTable(tutorial: Tutorial)
    fun contains(tutorial: Tutorial): Boolean
    fun dispose()
}
