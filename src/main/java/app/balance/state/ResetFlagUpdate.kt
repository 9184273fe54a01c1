/*
 * Hides a NorvaVik state by setting visible to false, matching FlagOffUpdate.
 */
package app.balance.state

import norvavik.NorvaVikState

internal object ResetFlagUpdate : (NorvaVikState) -> NorvaVikState {
    override fun invoke(
        currentState: NorvaVikState
    ): NorvaVikState = currentState.copy(visible = false)
}
