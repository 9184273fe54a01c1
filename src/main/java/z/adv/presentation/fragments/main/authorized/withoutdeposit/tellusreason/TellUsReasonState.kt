package z.adv.presentation.fragments.main.authorized.withoutdeposit.tellusreason

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

/**
 * A stateless singleton: saving and restoring both return the same object.
 */
@Keep
@Parcelize
object TellUsReasonState : ViewState, SavedState<TellUsReasonState> {
    override fun toParcelable(): TellUsReasonState = this

    override fun toState(): TellUsReasonState = this
}
