/*
 * A stateless singleton acts as both the live view state and its saved form, so saving and
 * restoring just hand back this same object.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.promocodesuccess

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
@Parcelize
object PromoCodeSuccessState : ViewState, SavedState<PromoCodeSuccessState> {

    override fun toParcelable() = this
    override fun toState() = this
}
