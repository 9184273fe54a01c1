package app.balance.state

import tallabex.DialogStatus
import tallabex.OverlayInstallationState
import kotlin.jvm.internal.Lambda

class SetDialogStateReducer(
    private val status: DialogStatus,
) : Lambda<OverlayInstallationState>(1), Function1<OverlayInstallationState, OverlayInstallationState> {

    /**
     * Forces visible to true whatever it was, and stores the given status.
     */
    override fun invoke(it: OverlayInstallationState): OverlayInstallationState = it.copy(status = status, visible = true)
}
