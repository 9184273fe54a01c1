/*
 * Builds the navigation action to the confirm-code screen: the companion factory wraps a
 * confirm-code state in a private NavDirections, whose action id and argument bundle are read when
 * navigating.
 */
package app.presentation.fragments.main.nativeauth.recoverpassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.talvaria.app.R
import app.presentation.fragments.main.nativeauth.confirmcode.ConfirmCodeStateParcelable
import java.io.Serializable

class RecoverPasswordFragmentDirections {

    private data class ToConfirmCode(
        val state: ConfirmCodeStateParcelable
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toConfirmCode
        override fun getArguments(): Bundle
            = Bundle().apply {
                // The check runs on the declared class, not the instance, so every call takes the
                // same branch; Parcelable wins if the class implements both.
                if (Parcelable::class.java.isAssignableFrom(ConfirmCodeStateParcelable::class.java)) {
                    // The "state" key must match the destination's argument name.
                    putParcelable("state", this@ToConfirmCode.state as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ConfirmCodeStateParcelable::class.java)) {
                    putSerializable("state", this@ToConfirmCode.state as Serializable)
                } else {
                    throw UnsupportedOperationException(ConfirmCodeStateParcelable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    companion object {
        fun actionToConfirmCode(state: ConfirmCodeStateParcelable) : NavDirections =
            ToConfirmCode(state)
    }
}
