/*
 * Stateless reducer that sets visible to false in the abuse overlay state and keeps the other
 * fields.
 */
package app.balance.state

import multipleaccounts.OverlayAbuseState
import kotlin.jvm.internal.Lambda

object ClearPendingReducer : Lambda<OverlayAbuseState>(1), Function1<OverlayAbuseState, OverlayAbuseState> {

    override fun invoke(it: OverlayAbuseState): OverlayAbuseState = it.copy(visible = false)
}
