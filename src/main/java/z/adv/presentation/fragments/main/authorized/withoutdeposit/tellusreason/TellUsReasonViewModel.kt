package z.adv.presentation.fragments.main.authorized.withoutdeposit.tellusreason

import androidx.lifecycle.SavedStateHandle
import app.push.api.ReasonListener
import javax.inject.Inject
import z.adv.presentation.core.mvvm.BaseViewModel
import z.adv.presentation.core.mvvm.state.ViewEvent

class TellUsReasonViewModel @Inject constructor(
    private val tellUsReasonAnalyticsHelper: ReasonListener,
    savedStateHandle: SavedStateHandle
) :
    BaseViewModel<TellUsReasonState, TellUsReasonState, ViewEvent>(null, savedStateHandle) {


    /**
     * Forwards the reason to the listener unchanged; the view model keeps no selection of its own.
     */
    fun selectReason(reason: TellUsReason) {
        tellUsReasonAnalyticsHelper.onReasonSelected(reason)
    }
}
