/*
 * Holds the subscription screen's view state: a deeplink with a handled flag, the list of items to
 * show, and whether fuels are collapsed.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2

import z.adv.presentation.core.mvvm.state.ViewState
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.items.Item

data class SubscriptionV2State(
    val deeplink: String = "",
    val deeplinkHandled: Boolean = false,
    val items: List<Item> = emptyList(),
    val fuelsCollapsed: Boolean = false
) : ViewState {

    /**
     * Only deeplink goes into the parcelable; deeplinkHandled, items and fuelsCollapsed are not
     * carried over.
     */
    override fun toParcelable(): SubscriptionV2StateParcelable {
        return SubscriptionV2StateParcelable(
            deeplink = deeplink
        )
    }
}
