package app.balance.state

import multipleaccounts.MultipleAccountsState

/**
 * Always ends visible, whatever the prior value; it never flips back to hidden.
 */
internal object ToggleOnUpdate : (MultipleAccountsState) -> MultipleAccountsState {
    override fun invoke(
        currentState: MultipleAccountsState
    ): MultipleAccountsState = currentState.copy(visible = true)
}
