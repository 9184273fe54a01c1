/*
 * Holds no data, so one object acts as both the view state and its saved parcelable form, and each
 * conversion returns that same instance.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.infosendlog

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
@Parcelize
object SendLogsInfoDialogState : ViewState, SavedState<SendLogsInfoDialogState> {
    override fun toParcelable(): SendLogsInfoDialogState = this

    override fun toState(): SendLogsInfoDialogState = this
}
