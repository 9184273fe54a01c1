/*
 * Lists the navigation events that the support view model posts; ContactsRoute is the only one.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.root

import z.adv.presentation.core.mvvm.state.ViewEvent

sealed class SupportRoute : ViewEvent {
    object ContactsRoute : SupportRoute()
}
