/*
 * Turns the screen's actions into navigation commands plus one analytics event. Both tab actions
 * go through navigateToTab, which opens the tabs container on a chosen tab. The contact action
 * goes to the contacts destination instead, and nothing here holds mutable state.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.promocodesuccess

import androidx.lifecycle.SavedStateHandle
import app.auth.directions.MainDirections2 as MainDirections
import app.analytics.appsflyer.Analytics
import app.analytics.event.AnalyticsEvent
import app.core.data.model.tab.Tab
import app.navigation.command.NavigationHelper
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import app.presentation.fragments.main.authorized.tabs.container.TabsContainerState
import adv.presentation.fragments.main.contacts.ContactsDialogStateParcelable

class PromoCodeSuccessViewModel(
    private val router: NavigationHelper,
    private val analyticsInteractor: Analytics,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<PromoCodeSuccessState, PromoCodeSuccessState, ViewEvent>(null, savedStateHandle) {

    /**
     * A new TabsContainerState is built on each call, so the container opens on exactly the tab
     * passed in.
     */
    private fun navigateToTab(tab: Tab) =
        router.navigateWithOptions(MainDirections.toTabsContainer(TabsContainerState(tab = tab)))

    fun openSearchTab() = navigateToTab(Tab.SearchTab)

    fun onOkClick() {
        // The event is tracked before navigating, so the click is recorded even if the navigation
        // that follows fails.
        analyticsInteractor.trackEvents(AnalyticsEvent.PromoCodeSuccessOkClick)
        navigateToTab(Tab.ProfileTab)
    }

    fun onContactUs() = router.navigateWithOptions(
        MainDirections.toContacts(ContactsDialogStateParcelable)
    )
}
