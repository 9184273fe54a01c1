/*
 * Supplies the navigation actions toward the permissions screen and the main container, and each
 * action wraps its own state type. A caller gets one from the matching companion factory and hands
 * it to the navigator. The navigator reads the action id and then the argument Bundle, where the
 * state sits under "state". Both actions build that Bundle the same way and choose parcelable or
 * serializable storage from the state's declared class.
 */
package app.auth.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.talvaria.app.R
import java.io.Serializable
import app.presentation.fragments.main.container.MainContainerState
import app.presentation.fragments.permissions.PermissionsState

class MainDirections private constructor() {
  private data class ToPermissions(
    public val state: PermissionsState,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.toPermissions

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        // For example, if PermissionsState implements Parcelable this branch stores the instance
        // through putParcelable. If it implements only Serializable, the next branch is taken
        // instead.
        if (Parcelable::class.java.isAssignableFrom(PermissionsState::class.java)) {
          result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PermissionsState::class.java)) {
          result.putSerializable("state", this.state as Serializable)
        } else {
          // This throw happens inside getArguments, so actionToPermissions still returns an action
          // even for a state type that cannot be stored.
          throw UnsupportedOperationException(PermissionsState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToMainContainer(
    public val state: MainContainerState,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.toMainContainer

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        // This is the same type test as for permissions but applied to MainContainerState, so each
        // action can take a different branch.
        if (Parcelable::class.java.isAssignableFrom(MainContainerState::class.java)) {
          result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MainContainerState::class.java)) {
          result.putSerializable("state", this.state as Serializable)
        } else {
          throw UnsupportedOperationException(MainContainerState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Each factory call builds a new action, and equal states give equal actions because these are
     * data classes.
     */
    public fun actionToPermissions(state: PermissionsState): NavDirections = ToPermissions(state)

    public fun actionToMainContainer(state: MainContainerState): NavDirections =
        ToMainContainer(state)
  }
}
