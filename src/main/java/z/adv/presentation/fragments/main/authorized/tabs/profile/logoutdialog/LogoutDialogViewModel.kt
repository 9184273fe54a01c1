/*
 * Sends the logout dialog's analytics, one event when the base class calls its first-attach hook
 * and one per button click, each as a single trackEvents call.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.logoutdialog

import androidx.lifecycle.SavedStateHandle
import app.analytics.event.AnalyticsEvent
import app.analytics.appsflyer.Analytics
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

class LogoutDialogViewModel(
    private val analyticsInteractor: Analytics,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<LogoutDialogState, LogoutDialogState, ViewEvent>(
    null,
    savedStateHandle,
) {

    /**
     * Records that the dialog opened; the fragment calls no tracking method for this.
     */
    override fun onFirstAttach() {
        analyticsInteractor.trackEvents(AnalyticsEvent.LogoutOpen)
    }

    fun trackLogout() {
        analyticsInteractor.trackEvents(AnalyticsEvent.LogoutLogoutClick)
    }

    fun trackDismiss() {
        analyticsInteractor.trackEvents(AnalyticsEvent.LogoutCancelClick)
    }
}
