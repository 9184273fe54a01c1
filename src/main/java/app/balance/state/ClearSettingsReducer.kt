/*
 * Stateless reducer that sets connected to false in the status overlay state; showSendLogsProgress
 * and iconSettings are left unchanged.
 */
package app.balance.state

import app.ui.feedback.OverlayStatusState
import kotlin.jvm.internal.Lambda

object ClearSettingsReducer : Lambda<OverlayStatusState>(1), Function1<OverlayStatusState, OverlayStatusState> {

    override fun invoke(it: OverlayStatusState): OverlayStatusState = it.copy(connected = false)
}
