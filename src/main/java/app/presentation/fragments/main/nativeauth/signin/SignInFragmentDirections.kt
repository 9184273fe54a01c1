/*
 * Builds the navigation actions that leave the sign-in screen. Each private data class pairs a
 * fixed action id with its state argument, stored in a Bundle under the key "state". The outer
 * constructor is private, so callers get these actions only through the companion functions.
 */
package app.presentation.fragments.main.nativeauth.signin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.auth.directions.AuthDirections
import io.talvaria.app.R
import java.io.Serializable
import z.adv.presentation.fragments.main.authway.AuthWayState
import z.adv.presentation.fragments.main.nativeauth.core.AuthStateParcelable
import app.presentation.fragments.main.nativeauth.recoverpassword.RecoverPasswordStateParcelable

class SignInFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal state compare and hash as equal.
   */
  private data class ToSignUp(
    val state: AuthStateParcelable
  ) : NavDirections {
    override fun getActionId(): Int
      = R.id.toSignUp

    override fun getArguments(): Bundle
       {
        val result = Bundle()
        // The check uses the declared class, not the runtime value, so every instance takes the
        // same branch.
        if (Parcelable::class.java.isAssignableFrom(AuthStateParcelable::class.java)) {
          result.putParcelable("state", this.state)
        } else if (Serializable::class.java.isAssignableFrom(AuthStateParcelable::class.java)) {
          result.putSerializable("state", this.state as Serializable)
        } else {
          throw UnsupportedOperationException(AuthStateParcelable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Uses the same "state" key as ToSignUp, so the recover-password destination must read its
   * argument under that name.
   */
  private data class ToRecoverPassword(
    val state: RecoverPasswordStateParcelable
  ) : NavDirections {
    override fun getActionId(): Int
      = R.id.toRecoverPassword

    override fun getArguments(): Bundle
       {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RecoverPasswordStateParcelable::class.java)) {
          result.putParcelable("state", this.state)
        } else if (Serializable::class.java.isAssignableFrom(RecoverPasswordStateParcelable::class.java)) {
          result.putSerializable("state", this.state as Serializable)
        } else {
          throw UnsupportedOperationException(RecoverPasswordStateParcelable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun toRecoverPassword(state: RecoverPasswordStateParcelable): NavDirections =
        ToRecoverPassword(state)

    public fun toSignUp(state: AuthStateParcelable): NavDirections = ToSignUp(state)

    /**
     * Returns whatever AuthDirections builds, so its action id and arguments are set there, not in
     * this class.
     */
    public fun toAuthWay(state: AuthWayState): NavDirections = AuthDirections.toAuthWay(state)
  }
}
