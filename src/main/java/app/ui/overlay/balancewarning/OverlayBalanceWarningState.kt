package app.ui.overlay.balancewarning

import app.overlay.ViewState
import wfolgmqh.hefvkgec.tkqjneoa.hefvkgec_2
import wfolgmqh.hefvkgec.tkqjneoa.tkqjneoa

/**
 * render turns balance into a level through classifyBalance.
 */
data class OverlayBalanceWarningState(
    val balance: hefvkgec_2<Long> = tkqjneoa.hefvkgec,
) : ViewState
