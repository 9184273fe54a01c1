package app.realmoney.tutorial

import app.poker.action.Tutorial
import app.poker.action.TutorialItem
import bradabex.hefvkgec.fwtjukzu
import bradabex.hefvkgec.isyzsoyw

/**
 * Tutorial state contract: observe methods return streams, the others answer synchronously.
 */
interface TutorialRepository {

    val isEnabled: Boolean

    fun reloadItems()

    /**
     * Null when no tutorial matches the given item.
     */
    fun findTutorial(tutorialItem: TutorialItem): Tutorial?

    fun clearProgress()

    fun observeItems(): fwtjukzu<List<TutorialItem>>

    fun isPassed(tutorial: Tutorial): Boolean

    fun observeTutorial(): isyzsoyw<Tutorial>

    fun canShow(tutorial: Tutorial): Boolean

    fun isShown(tutorial: Tutorial): Boolean

    fun markAsShown(tutorial: Tutorial)

}
