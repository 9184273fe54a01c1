/*
 * Holds whether the multiple-accounts warning shows, hidden by default.
 */
package multipleaccounts

import app.overlay.ViewState

data class OverlayAbuseState(
        val visible: Boolean = false
): ViewState
