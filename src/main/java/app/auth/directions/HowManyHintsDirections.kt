/*
 * Builds the navigation action that opens the how-many-hints destination with a
 * HowManyHintsDialogState. Callers can get it only from actionToHowManyHints, which wraps the
 * state in a private NavDirections. The navigator then reads the action id for the target and a
 * Bundle that holds the state under "state".
 */
package app.auth.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.talvaria.app.R
import java.io.Serializable
import z.adv.presentation.fragments.main.authorized.tabs.subscription.howmanyhints.HowManyHintsDialogState

class HowManyHintsDirections private constructor() {
  private data class ToHowManyHints(
    public val state: HowManyHintsDialogState,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.toHowManyHints

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a state type that implements both is
        // stored with putParcelable. The check looks at the declared class, not at the runtime
        // value.
        if (Parcelable::class.java.isAssignableFrom(HowManyHintsDialogState::class.java)) {
          result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HowManyHintsDialogState::class.java)) {
          result.putSerializable("state", this.state as Serializable)
        } else {
          // Kotlin enums are Serializable, so only a type that implements neither interface
          // reaches this throw.
          throw UnsupportedOperationException(HowManyHintsDialogState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionToHowManyHints(state: HowManyHintsDialogState): NavDirections =
        ToHowManyHints(state)
  }
}
