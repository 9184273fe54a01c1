/*
 * Reducer that sets the warning state's balance to the balanceState of the presenter's balance
 * source. That value is read each time invoke runs, not when the reducer is built.
 */
package app.balance.state

import app.ui.overlay.balancewarning.OverlayBalanceWarningState
import kotlin.jvm.internal.Lambda

class ApplyTokenReducer(
    private val presenter: OverlayPresenter,
) : Lambda<OverlayBalanceWarningState>(1), Function1<OverlayBalanceWarningState, OverlayBalanceWarningState> {

    override fun invoke(state: OverlayBalanceWarningState): OverlayBalanceWarningState = state.copy(balance = OverlayPresenter.getBalanceSource(presenter).balanceState)
}
