/*
 * Screen state holding the paged operations, empty until paging delivers data.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.operations

import androidx.paging.PagingData
import app.realmoney.payment.Operation
import z.adv.presentation.core.mvvm.state.ViewState

data class OperationsState(
    val operations: PagingData<Operation> = PagingData.empty(),
) : ViewState {

    /**
     * Parcels to one fixed object, so the operations themselves are never saved.
     */
    override fun toParcelable() = OperationsStateParcelable
}
