/*
 * Holds the subscription screen's view state, whose defaults describe an initial screen: step 1,
 * no steps, the fuel list None, no progress and no error hint. Converting to
 * SubscriptionStateParcelable keeps only selectedFuelId and drops every other field.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.root.v1

import app.auth.directions.data.model.contact.Contact
import app.realmoney.payment.FuelWithPayment
import app.alert.model.SelectableItem
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import z.adv.presentation.core.mvvm.state.ViewState

data class SubscriptionState(
    val selectedStep: Int = 1,
    val steps: List<String> = listOf(),
    val selectedFuelId: String = "",
    val fuelsWithPayment: Optional<List<SelectableItem<FuelWithPayment>>> = None,
    val showProgress: Boolean = false,
    val contacts: List<Contact> = listOf(),
    val errorHint: Int? = null
): ViewState {
    override fun toParcelable(): SubscriptionStateParcelable {
        return SubscriptionStateParcelable(selectedFuelId)
    }
}
