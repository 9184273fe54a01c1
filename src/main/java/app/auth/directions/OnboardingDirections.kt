/*
 * Provides the navigation actions to the onboarding screen and to the news dialog opened from
 * support, with an OnboardingState and a NewsState respectively. Each companion factory wraps its
 * state in a private NavDirections. When the navigator asks for arguments, the state is checked
 * against Parcelable and then Serializable and stored under "state". A state type that implements
 * neither makes getArguments throw instead of returning a Bundle.
 */
package app.auth.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.talvaria.app.R
import java.io.Serializable
import app.presentation.fragments.main.onboarding.OnboardingState
import z.adv.presentation.fragments.main.authorized.tabs.support.news.NewsState

class OnboardingDirections private constructor() {
  private data class ToOnboarding(
    public val state: OnboardingState,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.toOnboarding

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        // The test uses OnboardingState's class, not the passed value, so the branch is the same
        // for every instance.
        if (Parcelable::class.java.isAssignableFrom(OnboardingState::class.java)) {
          result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnboardingState::class.java)) {
          result.putSerializable("state", this.state as Serializable)
        } else {
          throw UnsupportedOperationException(OnboardingState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToNewsDialogFromSupport(
    public val state: NewsState,
  ) : NavDirections {
    /**
     * The id names the route from support, and the navigator uses it only if that action is
     * reachable from the current destination.
     */
    public override fun getActionId(): Int = R.id.toNewsDialogFromSupport

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NewsState::class.java)) {
          // NewsState goes through the same checks, so it ends up under "state" just as
          // onboarding's state does.
          result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewsState::class.java)) {
          result.putSerializable("state", this.state as Serializable)
        } else {
          // An enum NewsState would pass the Serializable check, so this throw is reached only by
          // a type that implements neither interface.
          throw UnsupportedOperationException(NewsState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionToOnboarding(state: OnboardingState): NavDirections = ToOnboarding(state)

    public fun actionToNewsDialogFromSupport(state: NewsState): NavDirections =
        ToNewsDialogFromSupport(state)
  }
}
