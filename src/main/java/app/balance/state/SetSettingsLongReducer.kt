package app.balance.state

import app.ui.feedback.OverlayStatusState
import kotlin.jvm.internal.Lambda
import wfolgmqh.hefvkgec.tkqjneoa.letyoqlh_2

class SetSettingsLongReducer(
    private val value: Long,
) : Lambda<OverlayStatusState>(1), Function1<OverlayStatusState, OverlayStatusState> {

    /**
     * Same letyoqlh_2.tkqjneoa call as SetLongValueReducer, targeting the status state's balance.
     */
    override fun invoke(it: OverlayStatusState): OverlayStatusState = it.copy(balance = letyoqlh_2.tkqjneoa(value))
}
