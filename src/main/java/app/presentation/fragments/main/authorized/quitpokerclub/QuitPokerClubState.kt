package app.presentation.fragments.main.authorized.quitpokerclub

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

/**
 * The quit dialog has nothing to show but fixed text, so its state is a single object.
 */
@Keep
@Parcelize
object QuitPokerClubState : ViewState, SavedState<QuitPokerClubState> {
    override fun toParcelable(): QuitPokerClubState = this

    override fun toState(): QuitPokerClubState = this
}
