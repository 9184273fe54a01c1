/*
 * Pairs the installation dialog step with whether the dialog shows.
 */
package tallabex

import app.overlay.ViewState

data class OverlayInstallationDialogState(
    val status: DialogStatus,

    val isVisible: Boolean
): ViewState
