/*
 * Holds what the support screen shows: a deeplink, contact items and two indicator flags.
 * toParcelable keeps only the deeplink, so contacts and both flags are left out of the parcelable
 * form.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.root

import app.auth.directions.data.model.contact.Contact
import app.list.adapter.AnimatedItem
import z.adv.presentation.core.mvvm.state.ViewState

data class SupportState(
    val deeplink: String = "",
    val contacts: List<AnimatedItem<Contact>> = emptyList(),
    val isRealMoneyIndicatorVisible: Boolean = false,
    val isUpdateIndicatorVisible: Boolean = false,
) : ViewState {
    override fun toParcelable() = SupportStateParcelable(
        deeplink = deeplink,
    )
}
