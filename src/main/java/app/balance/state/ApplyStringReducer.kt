/*
 * Reducer that stores the given decision in the table state. If the decision's text is null or
 * blank it sets decision to null and makes no presenter call; otherwise it calls
 * hideDecisionForTableDelayed with the text first.
 */
package app.balance.state

import app.client.presentation.service.overlay.holders.table.OverlayTableState
import app.trainer.model.Decision
import kotlin.jvm.internal.Lambda

class ApplyStringReducer(
    private val decision: Decision,
    private val presenter: OverlayPresenter,
    private val text: String,
) : Lambda<OverlayTableState>(1), Function1<OverlayTableState, OverlayTableState> {

    override fun invoke(it: OverlayTableState): OverlayTableState = if (decision.text.isNullOrBlank()) it.copy(decision = null) else { OverlayPresenter.hideDecisionForTableDelayed(presenter, text); it.copy(decision = decision) }
}
