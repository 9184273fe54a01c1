/*
 * Stateless reducer that sets isShowAnimation to true in the table state and keeps the current
 * decision as it is.
 */
package app.balance.state

import app.client.presentation.service.overlay.holders.table.OverlayTableState
import kotlin.jvm.internal.Lambda

object SetLoadingReducer : Lambda<OverlayTableState>(1), Function1<OverlayTableState, OverlayTableState> {

    override fun invoke(it: OverlayTableState): OverlayTableState = it.copy(isShowAnimation = true)
}
