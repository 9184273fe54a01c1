/*
 * Parcelable saved form of the subscription screen state holding only the deeplink; toState
 * rebuilds the live state from it.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
@Parcelize
class SubscriptionV2StateParcelable(
    val deeplink: String
) : SavedState<SubscriptionV2State> {
    override fun toState(): SubscriptionV2State {
        return SubscriptionV2State(
            deeplink = deeplink
        )
    }
}
