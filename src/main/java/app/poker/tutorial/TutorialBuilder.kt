/*
 * Builds the tutorial list and renumbers every entry by its position. When the flag is set it uses
 * one step set; otherwise it concatenates five step groups.
 */
package app.poker.tutorial

import app.poker.action.Tutorial

internal fun buildTutorials(showOnlyBase: Boolean): List<Tutorial> {
    return buildList {
        if (showOnlyBase)
            addAll(TutorialSteps.allSteps)
        else
            addAll(
                TutorialSteps.baseSteps +
                TutorialFlow.steps +
                TutorialSteps2.steps +
                ExtraTutorialSteps.steps +
                HandTutorialSteps.steps)
    }.mapIndexed { i, tutorial ->
        var result = tutorial.copy(id = i, joinIndex = i + 1, seatIndex = i - 1)
        // A follow-up step gets id i * 100 (300 for entry 3) and takes its parent's join and seat
        // indexes.
        tutorial.nextStep?.let { next ->
            result = result.copy(nextStep = next.copy(id = i * 100, joinIndex = i + 1, seatIndex = i - 1))
        }
        result
    }
}
