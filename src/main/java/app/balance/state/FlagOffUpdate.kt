/*
 * Sets visible to false on a NorvaVik state, the same change ResetFlagUpdate makes.
 */
package app.balance.state

import norvavik.NorvaVikState

internal object FlagOffUpdate : (NorvaVikState) -> NorvaVikState {
    override fun invoke(
        currentState: NorvaVikState
    ): NorvaVikState = currentState.copy(visible = false)
}
