/*
 * Logs analytics for the delete-template dialog: one event when it opens and one for each button.
 * It holds no other logic; deletion is left to the receiver of the fragment result.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.delete

import androidx.lifecycle.SavedStateHandle
import app.analytics.event.AnalyticsEvent
import app.analytics.appsflyer.Analytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

@HiltViewModel
class DeleteTemplateDialogViewModel @Inject constructor(
    private val analyticsInteractor: Analytics,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<DeleteTemplateDialogState, DeleteTemplateDialogState, ViewEvent>(null, savedStateHandle) {

    /**
     * Reports the dialog opening through the base class's first-attach hook, not from any click.
     */
    override fun onFirstAttach() {
        analyticsInteractor.trackEvents(AnalyticsEvent.DeleteTemplateOpen)
    }

    fun deleteTemplate() {
        // This only records the click. It does not delete the template.
        analyticsInteractor.trackEvents(AnalyticsEvent.DeleteTemplateDeleteClick)
    }

    fun cancelDeletion() {
        analyticsInteractor.trackEvents(AnalyticsEvent.DeleteTemplateCancelClick)
    }
}
