/*
 * Holds the template list screen's rows, progress flag, error-hint string resource and edit-hint
 * flag.
 */
package app.adv.presentation.fragments.main.authorized.tabs.settings.template.list

import androidx.annotation.StringRes
import app.alert.model.SelectableItem
import app.domain.pojo.template.Template
import z.adv.presentation.core.mvvm.state.ViewState

data class TemplatesListState(
    val templates: List<SelectableItem<Template>> = listOf(),
    val showProgress: Boolean = false,
    @StringRes val errorHint: Int? = null,
    val showEditHint: Boolean = false
) : ViewState {

    /**
     * Returns one fixed object, so none of these fields survive saving.
     */
    override fun toParcelable(): TemplatesListStateParcelable = TemplatesListStateParcelable

}
