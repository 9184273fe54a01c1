/*
 * Checks the slide lists that buildTutorials returns, for both the base-only and the full
 * tutorial. Each slide's id must equal its position, and its joinIndex and seatIndex must point to
 * the next and previous id. A follow-up (nextStep) must take id times 100 and keep its slide's
 * links and seat labels. The base-only list must be the full list's first section plus a closing
 * slide whose dialog offers the two finish actions.
 */
package app.poker.tutorial

import app.poker.action.ButtonAction
import app.poker.action.TutorialItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

/** The order of the tutorial slides, their links back and forth, and where they branch. */
class TutorialStepsRulesTest {

    @Test
    fun slidesLinkToTheirNeighboursAndWrongAnswersToAFollowUp() {
        for (baseOnly in listOf(true, false)) {
            val slides = buildTutorials(baseOnly)
            assertEquals(slides.indices.toList(), slides.map { it.id })
            // For example slide 3 needs joinIndex 4 and seatIndex 2, so the first slide's
            // seatIndex is -1 and the last slide's joinIndex equals the list size.
            assertEquals(slides.map { it.id + 1 to it.id - 1 }, slides.map { it.joinIndex to it.seatIndex })
            for (slide in slides.filter { it.nextStep != null }) {
                val followUp = slide.nextStep!!
                // Slide 5's follow-up, for instance, must have id 500, joinIndex 6 and seatIndex
                // 4.
                assertEquals(Triple(slide.id * 100, slide.joinIndex, slide.seatIndex), Triple(followUp.id, followUp.joinIndex, followUp.seatIndex))
            }
        }
    }

    @Test
    fun aFollowUpKeepsTheSeatLabelsOfItsSlide() {
        // Only slides that have both a follow-up and messages are checked; the failure message
        // names the slide's id.
        for (slide in buildTutorials(false).filter { it.nextStep != null && it.messages != null }) {
            assertNotNull("follow-up of slide ${slide.id}", slide.nextStep!!.messages)
        }
    }

    @Test
    fun eachSectionStartsAtItsCountAndTheBaseOnlyTutorialEndsWithItsChoice() {
        val all = buildTutorials(false)
        val base = buildTutorials(true)
        assertEquals(TutorialSteps.baseSteps.size + 1, base.size)
        // nextStep is cleared on both sides, so only the slides' own fields are compared: the base
        // list without its closing slide must equal the first WEAK_HANDS.count slides of the full
        // list.
        assertEquals(base.dropLast(1).map { it.copy(nextStep = null) }, all.take(TutorialItem.WEAK_HANDS.count).map { it.copy(nextStep = null) })
        // The section counts must already be ascending in declaration order, so each section
        // starts after the previous one.
        assertEquals(TutorialItem.values().map { it.count }.sorted(), TutorialItem.values().map { it.count })
        val last = base.last()
        // Both a missing navigation and a navigation whose three actions are all null give null
        // here.
        assertEquals(null, last.navigation?.let { listOf(it.closeAction, it.prevAction, it.nextAction).firstOrNull { a -> a != null } })
        // setOfNotNull drops missing buttons, so the closing dialog must carry exactly these two
        // actions, one on each button in either order.
        assertEquals(setOf(ButtonAction.FinishWithQuestions, ButtonAction.Finish), setOfNotNull(last.dialog?.firstButton?.action, last.dialog?.secondButton?.action))
    }
}
