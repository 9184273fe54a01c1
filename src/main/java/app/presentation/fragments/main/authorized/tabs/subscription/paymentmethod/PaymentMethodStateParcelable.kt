/*
 * Parcelable snapshot of the payment method screen, holding the chosen fuel, the optional hint
 * data and the selected method id; toState turns it back into a PaymentMethodState.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.paymentmethod

import androidx.annotation.Keep
import app.realmoney.payment.FuelWithPayment
import app.realmoney.payment.HintsInfo
import kotlinx.parcelize.Parcelize
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
@Parcelize
data class PaymentMethodStateParcelable(
    val selectedFuelWithPayment: FuelWithPayment,
    val hintsInfo: HintsInfo? = null,
    val selectedPaymentMethodId: String = "",
) : SavedState<PaymentMethodState> {

    /**
     * Only these three fields are restored, so progress, error and method list start from
     * PaymentMethodState's defaults.
     */
    override fun toState() = PaymentMethodState(
        selectedFuelWithPayment = selectedFuelWithPayment,
        hintsInfo = hintsInfo,
        selectedPaymentMethodId = selectedPaymentMethodId,
    )
}
