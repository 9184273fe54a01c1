package z.adv.presentation.fragments.main.authorized.pokerclubs

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import z.adv.presentation.core.mvvm.MvvmContract

@Keep
@Parcelize
data class PokerClubsDialogState(val tellMeMore: Boolean = false, val appId: String) :
    MvvmContract.ViewState, MvvmContract.SavedState<PokerClubsDialogState> {

    override fun toParcelable() = this

    override fun toState() = this
}
