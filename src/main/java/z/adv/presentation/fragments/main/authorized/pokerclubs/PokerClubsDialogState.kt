/*
 * Holds the dialog's outcome flag and app id. Being parcelable, it serves as its own saved form,
 * so both conversions return this same instance.
 */
package z.adv.presentation.fragments.main.authorized.pokerclubs

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
@Parcelize
data class PokerClubsDialogState(val tellMeMore: Boolean = false, val appId: String) :
    ViewState, SavedState<PokerClubsDialogState> {

    override fun toParcelable() = this

    override fun toState() = this
}
