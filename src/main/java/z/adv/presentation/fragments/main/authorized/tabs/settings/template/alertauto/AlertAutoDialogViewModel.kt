/*
 * A view model for the dialog that holds no state of its own. It only sends the
 * TemplateHintAlertAutoDialogOpen analytics event when its base class calls onFirstAttach.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.alertauto

import androidx.lifecycle.SavedStateHandle
import app.analytics.appsflyer.Analytics
import app.analytics.event.AnalyticsEvent
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

class AlertAutoDialogViewModel(
    savedStateHandle: SavedStateHandle,
    private val analyticsInteractor: Analytics,
) : BaseViewModel<AlertAutoDialogState, AlertAutoDialogState, ViewEvent>(null, savedStateHandle) {

    override fun onFirstAttach() {
        analyticsInteractor.trackEvents(AnalyticsEvent.TemplateHintAlertAutoDialogOpen)
    }
}
