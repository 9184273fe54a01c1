/*
 * Sets visible to true on a NorvaVik state, reversing FlagOffUpdate and ResetFlagUpdate.
 */
package app.balance.state

import norvavik.NorvaVikState

internal object FlagOnUpdate : (NorvaVikState) -> NorvaVikState {
    override fun invoke(
        currentState: NorvaVikState
    ): NorvaVikState = currentState.copy(visible = true)
}
