/*
 * Builds navigation directions from the confirm-code screen; actionToSignIn wraps the toSignIn
 * action id and passes no arguments.
 */
package app.presentation.fragments.main.nativeauth.confirmcode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.talvaria.app.R

class ConfirmCodeFragmentDirections {

    companion object {

        fun actionToSignIn(): NavDirections {
            return ActionOnlyNavDirections(R.id.toSignIn)
        }
    }
}
