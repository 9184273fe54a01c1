/*
 * Handles the screen's actions. It logs an analytics event on first attach, and each button or
 * back press opens the tabs container on a chosen tab, logging a click event for both buttons but
 * not for back.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.paymentsuccess

import androidx.lifecycle.SavedStateHandle
import app.analytics.appsflyer.Analytics
import app.analytics.event.AnalyticsEvent
import app.auth.directions.MainDirections2 as MainDirections
import app.core.data.model.tab.Tab
import app.navigation.command.NavigationHelper
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent
import app.presentation.fragments.main.authorized.tabs.container.TabsContainerState

class PaymentSuccessViewModel(
    private val router: NavigationHelper, private val analyticsInteractor: Analytics,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<PaymentSuccessState, PaymentSuccessState, ViewEvent>(null, savedStateHandle) {

    override fun onFirstAttach() {
        analyticsInteractor.trackEvents(AnalyticsEvent.PaymentSuccessOpen)
    }

    /**
     * Every exit goes through here, so the profile and chat exits differ only in the tab passed in
     * TabsContainerState.
     */
    private fun navigateTo(tab: Tab) {
        router.navigateWithOptions(
            MainDirections.toTabsContainer(TabsContainerState(tab))
        )
    }

    /**
     * Back leads to the same profile tab as ok but records no analytics event.
     */
    fun onBack(){
        navigateTo(Tab.ProfileTab)
    }

    fun onDone() {
        analyticsInteractor.trackEvents(AnalyticsEvent.PaymentSuccessOkClick)
        navigateTo(Tab.ProfileTab)
    }

    fun onContactUs() {
        analyticsInteractor.trackEvents(AnalyticsEvent.PaymentSuccessContactsUsClick)
        navigateTo(Tab.ChatTab)
    }
}
