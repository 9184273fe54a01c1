/*
 * View model for the save-changes dialog that only sends analytics events: one when first attached
 * and one for each button press. The fragment handles dismissal and result delivery.
 */
package z.adv.presentation.fragments.modal

import androidx.lifecycle.SavedStateHandle
import app.analytics.event.AnalyticsEvent
import app.analytics.appsflyer.Analytics
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

class SaveChangesTemplateDialogViewModel(
    private val analyticsInteractor: Analytics,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<SaveChangesTemplateDialogState,
        SaveChangesTemplateDialogState,
        ViewEvent>(
    null,
    savedStateHandle
) {

    override fun onFirstAttach() {
        analyticsInteractor.trackEvents(AnalyticsEvent.SaveChangesTemplateOpen)
    }

    /**
     * Called by the fragment's save handler before it dismisses; it only records the click.
     */
    fun onSaveClick() {
        analyticsInteractor.trackEvents(AnalyticsEvent.SaveChangesTemplateSaveClick)
    }

    fun onCancelClick() {
        analyticsInteractor.trackEvents(AnalyticsEvent.SaveChangesTemplateCancelClick)
    }
}
