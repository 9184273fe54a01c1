/*
 * Reducer that opens the installation dialog with the given status. It sets status and isVisible
 * to true in one copy, so both change together in a single new state.
 */
package app.balance.state

import tallabex.DialogStatus
import tallabex.OverlayInstallationDialogState
import kotlin.jvm.internal.Lambda

class SetDialogStateReducer(
    private val status: DialogStatus,
) : Lambda<OverlayInstallationDialogState>(1), Function1<OverlayInstallationDialogState, OverlayInstallationDialogState> {

    override fun invoke(it: OverlayInstallationDialogState): OverlayInstallationDialogState = it.copy(status = status, isVisible = true)
}
