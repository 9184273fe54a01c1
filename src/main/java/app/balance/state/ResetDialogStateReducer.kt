/*
 * Stateless reducer that sets the table state's decision to null, the same change that
 * ClearDialogStateReducer makes.
 */
package app.balance.state

import app.client.presentation.service.overlay.holders.table.OverlayTableState
import kotlin.jvm.internal.Lambda

object ResetDialogStateReducer : Lambda<OverlayTableState>(1), Function1<OverlayTableState, OverlayTableState> {

    override fun invoke(it: OverlayTableState): OverlayTableState = it.copy(decision = null)
}
