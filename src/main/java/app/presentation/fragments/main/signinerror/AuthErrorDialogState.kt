/*
 * Holds the sign-in error shown by the dialog. The class is itself parcelable, so it serves as
 * both the live state and the saved state, and both conversions return the same instance.
 */
package app.presentation.fragments.main.signinerror

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
@Parcelize
data class AuthErrorDialogState(
    val errorMessage: SignInErrorMessage
) : ViewState, SavedState<AuthErrorDialogState> {
    override fun toParcelable(): AuthErrorDialogState = this

    override fun toState(): AuthErrorDialogState = this
}
