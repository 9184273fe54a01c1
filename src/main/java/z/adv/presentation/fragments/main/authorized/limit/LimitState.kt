/*
 * Holds the limits screen state; toParcelable returns the same LimitStateParcelable object for
 * every state, so none of these fields are saved.
 */
package z.adv.presentation.fragments.main.authorized.limit

import app.model.limit.LimitUi
import app.alert.model.SelectableItem
import z.adv.presentation.core.mvvm.state.ViewState

data class LimitState(
    val limits: List<SelectableItem<LimitUi>> = listOf(),
    val showProgress: Boolean = false,
    val errorHint: Int? = null
) : ViewState {

    override fun toParcelable(): LimitStateParcelable = LimitStateParcelable
}
