/*
 * Stateless reducer that hides the installation dialog by setting isVisible to false; its status
 * is kept as it was.
 */
package app.balance.state

import tallabex.OverlayInstallationDialogState
import kotlin.jvm.internal.Lambda

object ClearFlagReducer : Lambda<OverlayInstallationDialogState>(1), Function1<OverlayInstallationDialogState, OverlayInstallationDialogState> {

    override fun invoke(it: OverlayInstallationDialogState): OverlayInstallationDialogState = it.copy(isVisible = false)
}
