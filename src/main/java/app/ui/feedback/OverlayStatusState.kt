package app.ui.feedback

import app.overlay.ViewState
import app.overlay.position.PositionResult
import overlay.OverlayPoint
import com.gojuno.koptional.Optional
import app.domain.pojo.settings.IconSettings

/**
 * Data class holding the runtime state of the overlay status indicator.
 *
 * This state tracks:
 * - Service connection status
 * - Balance display state
 * - Menu visibility
 * - User's selected option
 * - Current balance value
 * - Visibility and appearance settings
 * - Log sending progress and overlay position
 *
 * The state is **immutable**.
 */
data class OverlayStatusState(
    val connected: Boolean = true,
    val balanceDisplayed: Boolean = false,
    val menuDisplayed: Boolean = false,
    val selectedMenu: FeedbackOption? = null,
    val balance: Long? = null,
    val isVisible: Boolean = false,
    val iconSettings: IconSettings = IconSettings.default,
    val showSendLogsProgress: Boolean = false,
    val overlayPosition: PositionResult = PositionResult.Free(OverlayPoint(0, 0)),
) : ViewState
