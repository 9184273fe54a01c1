/*
 * Holds the language items that the fragment renders. Its saved form keeps no data, so restored
 * state always starts with an empty list.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.language

import app.alert.model.SelectableItem
import app.domain.pojo.settings.Language
import z.adv.presentation.core.mvvm.state.ViewState

data class LanguageState(
    val languages: List<SelectableItem<Language>> = emptyList()
) : ViewState {
    override fun toParcelable() = LanguageStateParcelable
}
