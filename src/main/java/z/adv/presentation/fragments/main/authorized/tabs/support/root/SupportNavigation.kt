/*
 * Builds the NavDirections for the onboarding screen and the news dialog that the support tab
 * opens, passing the given state into the matching OnboardingDirections action.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.root

import androidx.navigation.NavDirections
import app.auth.directions.OnboardingDirections
import app.presentation.fragments.main.onboarding.OnboardingState
import z.adv.presentation.fragments.main.authorized.tabs.support.news.NewsState

internal class SupportNavigation {
    companion object {
        /**
         * Both helpers keep no state; each one passes its argument straight into the action.
         */
        fun onboardingDestination(state: OnboardingState): NavDirections {
            return OnboardingDirections.actionToOnboarding(
                state = state,
            )
        }

        fun newsDestination(state: NewsState): NavDirections {
            return OnboardingDirections.actionToNewsDialogFromSupport(
                state = state,
            )
        }
    }
}
