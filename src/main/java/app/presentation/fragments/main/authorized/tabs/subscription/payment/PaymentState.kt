/*
 * Holds the payment url, product value and optional error string resource; the state is its own
 * saved parcelable form.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.payment

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
@Parcelize
data class PaymentState(
    val url: String,
    val productValue: Long,
    val errorHint: Int? = null,
) : ViewState,
    SavedState<PaymentState> {
    override fun toParcelable() = this

    override fun toState() = this
}
