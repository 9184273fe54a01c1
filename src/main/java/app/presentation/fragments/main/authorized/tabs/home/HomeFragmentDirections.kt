/*
 * Gives the home screen one entry point for each dialog it can open. Each entry point forwards the
 * caller's state object unchanged to a DialogDirections builder and returns the resulting
 * NavDirections. The private constructor stops anyone from creating an instance, so callers use
 * only the companion.
 */
package app.presentation.fragments.main.authorized.tabs.home

import androidx.navigation.NavDirections
import app.auth.directions.DialogDirections
import z.adv.presentation.fragments.main.authorized.interview.step1.InterviewStep1State
import z.adv.presentation.fragments.main.authorized.interview.step2.InterviewStep2State
import z.adv.presentation.fragments.main.authorized.interview.step3.InterviewStep3State
import z.adv.presentation.fragments.main.authorized.pokerclubs.PokerClubsDialogState
import z.adv.presentation.fragments.main.authorized.tutorialreturn.ReturnToTheAppState
import z.adv.presentation.fragments.main.authorized.tutorialstart.TutorialStartState
import z.adv.presentation.fragments.main.authorized.welcome.WelcomeState

class HomeFragmentDirections private constructor() {
    companion object {

        /**
         * toTutorialStartNav and toTutorialStartDialog2 take the same state type but call
         * different builders: toTutorialStartDialog and toTutorialStartDialog2.
         */
        public fun toTutorialStartNav(state: TutorialStartState): NavDirections = DialogDirections.toTutorialStartDialog(state)

        /**
         * In the same way, toReturnToTheAppNav calls toReturnToTheAppDialog, while
         * toReturnToTheApp calls toReturnToTheAppDialog2.
         */
        public fun toReturnToTheAppNav(state: ReturnToTheAppState): NavDirections = DialogDirections.toReturnToTheAppDialog(state)

        public fun toPokerClubsDialog(state: PokerClubsDialogState): NavDirections = DialogDirections.toPokerClubsDialog(state)

        public fun toWelcome(state: WelcomeState): NavDirections = DialogDirections.toWelcomeDialog(state)

        /**
         * The interview steps are declared out of order, but each method's name still matches its
         * step's state type and builder.
         */
        public fun toInterviewStep1(state: InterviewStep1State): NavDirections = DialogDirections.toInterviewStep1Dialog(state)

        public fun toInterviewStep3(state: InterviewStep3State): NavDirections = DialogDirections.toInterviewStep3Dialog(state)

        public fun toInterviewStep2(state: InterviewStep2State): NavDirections = DialogDirections.toInterviewStep2Dialog(state)

        public fun toReturnToTheApp(state: ReturnToTheAppState): NavDirections = DialogDirections.toReturnToTheAppDialog2(state)

        public fun toTutorialStartDialog2(state: TutorialStartState): NavDirections = DialogDirections.toTutorialStartDialog2(state)

    }
}
