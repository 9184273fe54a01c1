/*
 * Creates two navigation actions that lead to a logout dialog, and both carry a LogoutDialogState.
 * The outer class cannot be constructed and both action classes are private, so the companion
 * factories are the only way to get one. Each action returns its own action id together with a
 * Bundle that stores the state under "state". The two differ only in that id, and the navigator
 * accepts an id only if that action is reachable from the current destination.
 */
package app.auth.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.talvaria.app.R
import java.io.Serializable
import z.adv.presentation.fragments.main.authorized.tabs.profile.logoutdialog.LogoutDialogState

class LogoutDialogDirections private constructor() {
  /**
   * Because this is a data class, two actions with equal states compare equal.
   */
  private data class ToLogoutDialog2(
    public val state: LogoutDialogState,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.toLogoutDialog2

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        // Both actions put the state under the same key, so the receiving screen reads one key
        // whichever route led there.
        if (Parcelable::class.java.isAssignableFrom(LogoutDialogState::class.java)) {
          result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LogoutDialogState::class.java)) {
          result.putSerializable("state", this.state as Serializable)
        } else {
          // This fails when getArguments is called, not when actionToLogoutDialog2 builds the
          // action, so an unsupported state type shows up only at navigation time.
          throw UnsupportedOperationException(LogoutDialogState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToLogoutDialog(
    public val state: LogoutDialogState,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.toLogoutDialog

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LogoutDialogState::class.java)) {
          result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LogoutDialogState::class.java)) {
          result.putSerializable("state", this.state as Serializable)
        } else {
          throw UnsupportedOperationException(LogoutDialogState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Each call creates a new action around the given state and does not check the state.
     */
    public fun actionToLogoutDialog2(state: LogoutDialogState): NavDirections =
        ToLogoutDialog2(state)

    public fun actionToLogoutDialog(state: LogoutDialogState): NavDirections =
        ToLogoutDialog(state)
  }
}
