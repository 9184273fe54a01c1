/*
 * Lists the tutorials, each with a title string and a count. The count is the total size of all
 * the step lists that come before that tutorial, so it acts as a starting offset into the combined
 * steps.
 */
package app.poker.action

import androidx.annotation.StringRes
import app.poker.tutorial.TutorialFlow
import app.poker.tutorial.TutorialSteps
import app.poker.tutorial.TutorialSteps2
import app.poker.tutorial.ExtraTutorialSteps
import io.talvaria.app.R

enum class TutorialItem(
        @StringRes val textResId: Int,
        val count: Int
) {
    BASIC(R.string.tutorial_basics, 0),
    WEAK_HANDS(R.string.tutorial_weak_hands, TutorialSteps.baseSteps.size),
    /**
     * For example, if baseSteps held 5 steps and TutorialFlow.steps held 4, BLUFFING would start
     * at 9. Each later entry adds one more list size.
     */
    BLUFFING(R.string.tutorial_bluffing, TutorialSteps.baseSteps.size + TutorialFlow.steps.size),
    AGGRESSIVE(R.string.tutorial_aggressive, TutorialSteps.baseSteps.size + TutorialFlow.steps.size + TutorialSteps2.steps.size),
    WEAK(R.string.tutorial_weak, TutorialSteps.baseSteps.size + TutorialFlow.steps.size + TutorialSteps2.steps.size + ExtraTutorialSteps.steps.size)
}
