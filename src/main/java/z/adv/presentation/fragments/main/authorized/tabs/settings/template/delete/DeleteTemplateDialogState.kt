/*
 * Parcelable state that holds the id of the template to delete. It serves as both view state and
 * saved form, so both conversions return itself.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.delete

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
@Parcelize
class DeleteTemplateDialogState(
    val templateId: String
) : ViewState, SavedState<DeleteTemplateDialogState> {
    override fun toParcelable() = this
    override fun toState() = this
}
