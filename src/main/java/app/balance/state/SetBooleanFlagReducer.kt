/*
 * Reducer that copies the given value into showSendLogsProgress, so this one class can both show
 * and hide the send-logs progress.
 */
package app.balance.state

import app.ui.feedback.OverlayStatusState
import kotlin.jvm.internal.Lambda

class SetBooleanFlagReducer(
    private val value: Boolean,
) : Lambda<OverlayStatusState>(1), Function1<OverlayStatusState, OverlayStatusState> {

    override fun invoke(it: OverlayStatusState): OverlayStatusState = it.copy(showSendLogsProgress = value)
}
