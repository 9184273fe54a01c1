/*
 * Empty parcelable state for the reset dialog; it is both its own view state and saved form, so
 * each conversion returns this instance.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.reset

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
@Parcelize
class ResetTemplateDialogState :
    ViewState,
    SavedState<ResetTemplateDialogState> {

    override fun toState() = this
    override fun toParcelable() = this

}
