/*
 * Builds the NavDirections that open the how-many-hints dialog with the given dialog state, by
 * delegating to the navigation graph's generated action under an alias.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.root.v1

import androidx.navigation.NavDirections
import app.auth.directions.HowManyHintsDirections as NavGraphDirections
import z.adv.presentation.fragments.main.authorized.tabs.subscription.howmanyhints.HowManyHintsDialogState

class HowManyHintsDirections {
  companion object {
    public fun actionToHowManyHintsDialog(howManyHintsDialogState: HowManyHintsDialogState):
        NavDirections = NavGraphDirections.actionToHowManyHints(howManyHintsDialogState)
  }
}
