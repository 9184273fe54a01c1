/*
 * Holds the list of tutorial items shown on the support tab as view state.
 */
package app.presentation.fragments.main.authorized.tabs.support.tutorial

import app.poker.action.TutorialItem
import z.adv.presentation.core.mvvm.state.ViewState

data class TutorialListState(
    val tutorials: List<TutorialItem> = emptyList()
) : ViewState {
    /**
     * Always returns the same TutorialListStateParcelable object, so the tutorials list is not
     * carried into the saved form.
     */
    override fun toParcelable(): TutorialListStateParcelable {
        return TutorialListStateParcelable
    }
}
