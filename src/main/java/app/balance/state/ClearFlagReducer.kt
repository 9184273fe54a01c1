package app.balance.state

import tallabex.OverlayInstallationState
import kotlin.jvm.internal.Lambda

object ClearFlagReducer : Lambda<OverlayInstallationState>(1), Function1<OverlayInstallationState, OverlayInstallationState> {

    /**
     * Hides the installation dialog but keeps its last status value.
     */
    override fun invoke(it: OverlayInstallationState): OverlayInstallationState = it.copy(visible = false)
}
