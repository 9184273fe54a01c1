/*
 * Screen state listing the selectable languages. Saving it keeps none of the list, because
 * toParcelable returns the stateless singleton.
 */
package app.presentation.fragments.languages

import app.alert.model.SelectableItem
import app.domain.pojo.settings.Language
import z.adv.presentation.core.mvvm.state.ViewState

data class SelectedLanguagesState(
    val languages: List<SelectableItem<Language>> = emptyList()
) : ViewState {

    override fun toParcelable(): SelectedLanguagesStateParcelable =
        SelectedLanguagesStateParcelable
}
