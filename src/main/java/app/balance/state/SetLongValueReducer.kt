package app.balance.state

import app.ui.overlay.balancewarning.OverlayBalanceWarningState
import kotlin.jvm.internal.Lambda
import com.gojuno.koptional.toOptional

class SetLongValueReducer(
    private val value: Long,
) : Lambda<OverlayBalanceWarningState>(1), Function1<OverlayBalanceWarningState, OverlayBalanceWarningState> {

    /**
     * The value goes through toOptional; only that result is stored as balance.
     */
    override fun invoke(it: OverlayBalanceWarningState): OverlayBalanceWarningState = it.copy(balance = value.toOptional())
}
