/*
 * Holds the club poker screen's URL, an optional error hint string resource and a window progress
 * flag, each with a default.
 */
package z.adv.presentation.fragments.main.authorized.withoutdeposit.clubpoker

import z.adv.presentation.core.mvvm.state.ViewState

data class ClubPokerTutorialState(
    val url: String = "",
    val errorHint: Int? = null,
    val showWindowProgress: Boolean = false,
) : ViewState {

    // The saved form carries no data.
    override fun toParcelable() = ClubPokerStateParcelable
}
