package z.adv.presentation.fragments.main.authorized.withoutdeposit.tellusreason

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import z.adv.presentation.core.mvvm.MvvmContract

/**
 * A stateless singleton: saving and restoring both return the same object.
 */
@Keep
@Parcelize
object TellUsReasonState : MvvmContract.ViewState, MvvmContract.SavedState<TellUsReasonState> {
    override fun toParcelable(): TellUsReasonState = this

    override fun toState(): TellUsReasonState = this
}
