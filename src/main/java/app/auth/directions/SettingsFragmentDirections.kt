package app.auth.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.talvaria.app.R
import java.io.Serializable
import z.adv.presentation.fragments.main.authorized.tabs.settings.bottomcheckforupdates.BottomCheckForUpdatesStateParcelable
import z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.FeedbackState
import z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.error.FeedbackErrorState
import z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.success.FeedbackSuccessState
import z.adv.presentation.fragments.main.authorized.tabs.settings.infosendlog.SendLogsInfoDialogState
import z.adv.presentation.fragments.main.authorized.tabs.settings.updated.UpdatedDialogState

/**
 * Only the companion factories are meant to be used. The private constructor keeps this holder
 * from ever being created. Each factory returns the NavDirections interface, so the private action
 * classes below stay hidden from callers.
 */
class SettingsFragmentDirections private constructor() {
  companion object {
    /**
     * This pairs with toSendLogsDialog, since both take a SendLogsInfoDialogState. This one yields
     * an action with id R.id.toSendLogsDialog2, so the factory a caller picks decides which
     * navigation action runs.
     */
    public fun toSendLogsDialog2(state: SendLogsInfoDialogState): NavDirections =
        ToSendLogsDialog2(state)

    public fun toFeedbackDialogFromSettings(state: FeedbackState): NavDirections =
        ToFeedbackDialogFromSettings(state)

    public fun toFeedbackErrorDialog(state: FeedbackErrorState): NavDirections =
        ToFeedbackErrorDialog(state)

    /**
     * The factory name and the class it builds use different wording. Only the class's getActionId
     * ties this call to R.id.toBottomCheckForUpdatedDialogFragmentFromSettings.
     */
    public fun toBottomCheckForUpdatedDialogFromSettings(state: BottomCheckForUpdatesStateParcelable): NavDirections =
        ToBottomCheckForUpdatedDialogFragmentFromSettings(state)

    public fun toFeedbackSuccessDialog(state: FeedbackSuccessState): NavDirections =
        ToFeedbackSuccessDialog(state)

    public fun toSendLogsDialog(state: SendLogsInfoDialogState): NavDirections =
        ToSendLogsDialog(state)

    public fun toUpdatedDialog(state: UpdatedDialogState): NavDirections =
        ToUpdatedDialog(state)
  }

  /**
   * Because this is a data class, two instances with equal state are equal and share a hash code.
   * Repeated requests for this dialog with the same state therefore compare as one direction.
   */
  private data class ToSendLogsDialog(
    public val state: SendLogsInfoDialogState
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.toSendLogsDialog
    /**
     * Each call builds a new Bundle that holds exactly one entry, under the key "state". The
     * destination must read that same key to get its argument.
     */
    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        // The test is made on the declared class, not on the runtime object, so the branch taken
        // is the same on every call. Once it passes, the cast on the next line cannot fail.
        if (Parcelable::class.java.isAssignableFrom(SendLogsInfoDialogState::class.java)) {
          result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SendLogsInfoDialogState::class.java)) {
          result.putSerializable("state", this.state as Serializable)
        } else {
          // This is thrown when the state class is neither Parcelable nor Serializable. Because
          // the check never varies, such a type would make every call to getArguments on this
          // action throw.
          throw UnsupportedOperationException(SendLogsInfoDialogState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToUpdatedDialog(
    public val state: UpdatedDialogState
  ) : NavDirections {
    /**
     * This uses the same Bundle layout as ToSendLogsDialog: one "state" entry, with Parcelable
     * tried before Serializable.
     */
    public override fun getActionId(): Int = R.id.toUpdatedDialog
    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UpdatedDialogState::class.java)) {
          result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpdatedDialogState::class.java)) {
          result.putSerializable("state", this.state as Serializable)
        } else {
          throw UnsupportedOperationException(UpdatedDialogState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToSendLogsDialog2(
    public val state: SendLogsInfoDialogState
  ) : NavDirections {
    /**
     * This shares the argument type and the "state" key with ToSendLogsDialog, and only this
     * action id differs. A destination reached by either action can read its argument the same
     * way.
     */
    public override fun getActionId(): Int = R.id.toSendLogsDialog2
    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SendLogsInfoDialogState::class.java)) {
          result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SendLogsInfoDialogState::class.java)) {
          result.putSerializable("state", this.state as Serializable)
        } else {
          throw UnsupportedOperationException(SendLogsInfoDialogState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToFeedbackDialogFromSettings(
    public val state: FeedbackState
  ) : NavDirections {
    /**
     * This action carries a FeedbackState. Its argument lookup follows the same single-key rule,
     * so the receiving dialog reads it from "state".
     */
    public override fun getActionId(): Int = R.id.toFeedbackDialogFromSettings
    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FeedbackState::class.java)) {
          result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FeedbackState::class.java)) {
          result.putSerializable("state", this.state as Serializable)
        } else {
          throw UnsupportedOperationException(FeedbackState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToFeedbackErrorDialog(
    public val state: FeedbackErrorState
  ) : NavDirections {
    /**
     * The error variant of the feedback dialogs. It builds a Bundle of the same shape as the
     * success variant, differing only in the state type and this action id.
     */
    public override fun getActionId(): Int = R.id.toFeedbackErrorDialog
    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FeedbackErrorState::class.java)) {
          result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FeedbackErrorState::class.java)) {
          result.putSerializable("state", this.state as Serializable)
        } else {
          throw UnsupportedOperationException(FeedbackErrorState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToBottomCheckForUpdatedDialogFragmentFromSettings(
    public val state: BottomCheckForUpdatesStateParcelable
  ) : NavDirections {
    /**
     * Example: if BottomCheckForUpdatesStateParcelable implements Parcelable, getArguments returns
     * a Bundle of size 1 whose "state" entry was stored with putParcelable. The Serializable
     * branch is then never taken.
     */
    public override fun getActionId(): Int = R.id.toBottomCheckForUpdatedDialogFragmentFromSettings
    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BottomCheckForUpdatesStateParcelable::class.java)) {
          result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BottomCheckForUpdatesStateParcelable::class.java)) {
          result.putSerializable("state", this.state as Serializable)
        } else {
          throw UnsupportedOperationException(BottomCheckForUpdatesStateParcelable::class.java.name
              +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToFeedbackSuccessDialog(
    public val state: FeedbackSuccessState
  ) : NavDirections {
    /**
     * This follows the same one-key Bundle rule as the other actions, so a destination expecting
     * FeedbackSuccessState must look it up under "state".
     */
    public override fun getActionId(): Int = R.id.toFeedbackSuccessDialog
    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FeedbackSuccessState::class.java)) {
          result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FeedbackSuccessState::class.java)) {
          result.putSerializable("state", this.state as Serializable)
        } else {
          throw UnsupportedOperationException(FeedbackSuccessState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
