package app.balance.state

import multipleaccounts.MultipleAccountsState
import kotlin.jvm.internal.Lambda

object ClearPendingReducer : Lambda<MultipleAccountsState>(1), Function1<MultipleAccountsState, MultipleAccountsState> {

    /**
     * Only visible changes on the accounts state; other fields are copied.
     */
    override fun invoke(it: MultipleAccountsState): MultipleAccountsState = it.copy(visible = false)
}
