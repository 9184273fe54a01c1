/*
 * View model for the apply-to-farm dialog. Its only job is to report the apply click to analytics,
 * tagged with the template id. The template is not applied here; the receiver of the fragment
 * result does that.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.applytofarm

import androidx.lifecycle.SavedStateHandle
import app.analytics.event.AnalyticsEvent
import app.analytics.appsflyer.Analytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

@HiltViewModel
class ApplyToFarmDialogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analyticsInteractor: Analytics,
) : BaseViewModel<ApplyToFarmDialogState, ApplyToFarmDialogState, ViewEvent>(null, savedStateHandle) {

    /**
     * The fragment calls this before posting its result, so the click is logged even if no
     * listener handles the result.
     */
    fun submitApplyToFarm(templateId: String) {
        analyticsInteractor.trackEvents(AnalyticsEvent.TemplateApplyToFarmClick(templateId))
    }
}
