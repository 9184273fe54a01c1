/*
 * Carries the shown coin amount and an order id. It is both the view state and the saved state,
 * and both conversions return this same instance, so nothing is copied.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.paymentsuccess

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
@Parcelize
data class PaymentSuccessState(
    val inCoins: Long,
    val orderId: Int,
) : ViewState,
    SavedState<PaymentSuccessState> {
    override fun toParcelable(): PaymentSuccessState {
        return this
    }

    override fun toState(): PaymentSuccessState {
        return this
    }
}
