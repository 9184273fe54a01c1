/*
 * Builds the navigation actions to the verification-code screen and to the change-old-password
 * screen, and each carries its own state object. Callers use the companion factories, because the
 * outer class and both action classes cannot be constructed from outside. When the navigator asks
 * for arguments, each action stores its state in a Bundle under "state". Which storage call is
 * used depends on the interfaces the state class implements, not on its name.
 */
package app.auth.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.talvaria.app.R
import java.io.Serializable
import app.presentation.fragments.main.nativeauth.confirmcode.ConfirmCodeStateParcelable
import z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.changeoldpassword.ChangeOldPasswordStateParcelable

class VerificationDirections private constructor() {
  /**
   * As a data class, this action is equal to another whose ConfirmCodeStateParcelable is equal.
   */
  private data class ToVerificationCode(
    public val state: ConfirmCodeStateParcelable,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.toVerificationCode

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        // The type is tested for Parcelable first. Only if that test fails is Serializable tried,
        // and the cast on the following line matches the test that passed.
        if (Parcelable::class.java.isAssignableFrom(ConfirmCodeStateParcelable::class.java)) {
          result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmCodeStateParcelable::class.java)) {
          result.putSerializable("state", this.state as Serializable)
        } else {
          // This is reached when ConfirmCodeStateParcelable implements neither interface. Enums
          // count as Serializable, and the failure comes at argument time rather than when the
          // action is created.
          throw UnsupportedOperationException(ConfirmCodeStateParcelable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToChangeOldPassword(
    public val state: ChangeOldPasswordStateParcelable,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.toChangeOldPassword

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChangeOldPasswordStateParcelable::class.java)) {
          // This uses the same key as the verification action, so both destinations read their
          // state under "state".
          result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChangeOldPasswordStateParcelable::class.java)) {
          result.putSerializable("state", this.state as Serializable)
        } else {
          throw UnsupportedOperationException(ChangeOldPasswordStateParcelable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionToVerificationCode(state: ConfirmCodeStateParcelable): NavDirections =
        ToVerificationCode(state)

    /**
     * Each call wraps the given state in a new action without checking it.
     */
    public fun actionToChangeOldPassword(state: ChangeOldPasswordStateParcelable): NavDirections =
        ToChangeOldPassword(state)
  }
}
