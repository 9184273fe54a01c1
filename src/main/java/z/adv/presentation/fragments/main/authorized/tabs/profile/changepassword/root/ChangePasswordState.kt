/*
 * Saved state of the change-password host, holding only the user's login. One instance serves as
 * both the live form and the parcelable form.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.root

import androidx.annotation.Keep
import app.session.model.auth.credentials.UserLogin
import kotlinx.parcelize.Parcelize
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
@Parcelize
data class ChangePasswordState(
    val userLogin: UserLogin,
) : ViewState, SavedState<ChangePasswordState> {
    override fun toParcelable() = this

    override fun toState() = this
}
