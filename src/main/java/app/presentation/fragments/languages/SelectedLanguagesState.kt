package app.presentation.fragments.languages

import app.alert.model.SelectableItem
import app.domain.pojo.settings.Language
import z.adv.presentation.core.mvvm.MvvmContract

data class SelectedLanguagesState(
    val languages: List<SelectableItem<Language>> = emptyList()
) : MvvmContract.ViewState {

    /**
     * Every state maps to one shared object, so its languages are never parcelled.
     */
    override fun toParcelable(): SelectedLanguagesStateParcelable =
        SelectedLanguagesStateParcelable
}
