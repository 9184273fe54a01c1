/*
 * Holds the state of the payment method screen: the chosen fuel-with-payment item, hints, the
 * selected method id, progress and error flags, and the list of methods shown. Only part of this
 * state is written out when it is saved.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.paymentmethod

import app.realmoney.payment.FuelWithPayment
import app.realmoney.payment.HintsInfo
import app.realmoney.payment.PaymentMethod
import z.adv.presentation.core.mvvm.state.ViewState

data class PaymentMethodState(
    val selectedStep: Int = 2,
    val steps: List<String> = listOf(),
    val selectedFuelWithPayment: FuelWithPayment,
    val hintsInfo: HintsInfo? = null,
    val selectedPaymentMethodId: String = "",
    val showProgress: Boolean = false,
    val errorHint: Int? = null,
    val paymentMethods: List<PaymentMethod> = emptyList()
) : ViewState {
    /**
     * Only these three fields go into the parcelable, while the other five are not written to it.
     */
    override fun toParcelable() = PaymentMethodStateParcelable(
        selectedFuelWithPayment,
        hintsInfo,
        selectedPaymentMethodId
    )
}
