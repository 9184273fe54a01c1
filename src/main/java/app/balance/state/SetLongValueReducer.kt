package app.balance.state

import app.ui.overlay.balancewarning.OverlayBalanceWarningState
import kotlin.jvm.internal.Lambda
import wfolgmqh.hefvkgec.tkqjneoa.letyoqlh_2

class SetLongValueReducer(
    private val value: Long,
) : Lambda<OverlayBalanceWarningState>(1), Function1<OverlayBalanceWarningState, OverlayBalanceWarningState> {

    /**
     * The value goes through letyoqlh_2.tkqjneoa; only that result is stored as balance.
     */
    override fun invoke(it: OverlayBalanceWarningState): OverlayBalanceWarningState = it.copy(balance = letyoqlh_2.tkqjneoa(value))
}
