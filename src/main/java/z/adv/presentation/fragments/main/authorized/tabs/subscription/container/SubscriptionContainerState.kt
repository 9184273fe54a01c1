/*
 * Carries the deeplink string that the container forwards to the v2 subscription screen. It is
 * both the view state and its own saved form, so both conversions return the same instance.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.container

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
@Parcelize
class SubscriptionContainerState(val deeplink: String) : ViewState, SavedState<SubscriptionContainerState> {
    override fun toState(): SubscriptionContainerState = this
    override fun toParcelable(): SubscriptionContainerState = this
}
