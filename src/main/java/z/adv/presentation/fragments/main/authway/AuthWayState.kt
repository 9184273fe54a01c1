/*
 * Holds the auth screen's single progress flag, false by default, and returns itself as both its
 * view state and its saved form.
 */
package z.adv.presentation.fragments.main.authway

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
@Parcelize
data class AuthWayState(
    val showProgress: Boolean = false
) : ViewState, SavedState<AuthWayState> {

    override fun toState(): AuthWayState = this
    override fun toParcelable(): AuthWayState = this
}
