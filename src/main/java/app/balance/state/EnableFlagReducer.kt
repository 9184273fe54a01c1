/*
 * Stateless reducer that, in a single copy, sets connected to true and turns off the send-logs
 * progress flag in the status overlay state.
 */
package app.balance.state

import app.ui.feedback.OverlayStatusState
import kotlin.jvm.internal.Lambda

object EnableFlagReducer : Lambda<OverlayStatusState>(1), Function1<OverlayStatusState, OverlayStatusState> {

    override fun invoke(it: OverlayStatusState): OverlayStatusState = it.copy(showSendLogsProgress = false, connected = true)
}
