package z.adv.presentation.fragments.main.authorized.tabs.settings.template.name

import androidx.annotation.Keep
import androidx.annotation.StringRes
import app.domain.pojo.template.Template
import kotlinx.parcelize.Parcelize
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

/**
 * The template being named and whether it is new; the rest is screen progress and error state.
 */
@Keep
@Parcelize
data class TemplateNameState(
    val template: Template,
    val newTemplate: Boolean,
    val isNameValid: Boolean = false,
    val inProgress: Boolean = false,
    val showError: Boolean = false,
    @StringRes val errorMessageRes: Int? = null,
) : ViewState, SavedState<TemplateNameState> {
    override fun toParcelable() = this
    override fun toState() = this
}
