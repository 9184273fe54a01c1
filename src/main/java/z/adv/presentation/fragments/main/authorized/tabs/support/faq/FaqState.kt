/*
 * Holds what the FAQ screen draws: a progress flag, an optional string resource for the error
 * message, and the selectable FAQ items.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.faq

import androidx.annotation.StringRes
import app.session.model.auth.faq.Faq
import app.alert.model.SelectableItem
import z.adv.presentation.core.mvvm.state.ViewState

data class FaqState(
    val showProgress: Boolean = false,
    @StringRes val errorHint: Int? = null,
    val faq: List<SelectableItem<Faq>> = emptyList()
) : ViewState {

    override fun toParcelable(): FaqStateParcelable {
        return FaqStateParcelable
    }
}
