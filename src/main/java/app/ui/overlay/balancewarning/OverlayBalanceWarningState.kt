/*
 * Carries the optional balance the holder turns into a warning level. It defaults to None.
 */
package app.ui.overlay.balancewarning

import app.overlay.ViewState
import com.gojuno.koptional.Optional
import com.gojuno.koptional.None

data class OverlayBalanceWarningState(
    val balance: Optional<Long> = None,
) : ViewState
