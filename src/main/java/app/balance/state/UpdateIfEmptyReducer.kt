/*
 * Reducer that stores the given decision in the table state, as ApplyStringReducer does, but its
 * presenter call takes no text. A decision whose text is null or blank sets decision to null;
 * otherwise scheduleHideDecision runs before the decision is stored.
 */
package app.balance.state

import app.client.presentation.service.overlay.holders.table.OverlayTableState
import app.trainer.model.Decision
import kotlin.jvm.internal.Lambda

class UpdateIfEmptyReducer(
    private val decision: Decision,
    private val presenter: OverlayPresenter,
) : Lambda<OverlayTableState>(1), Function1<OverlayTableState, OverlayTableState> {

    override fun invoke(it: OverlayTableState): OverlayTableState = if (decision.text.isNullOrBlank()) it.copy(decision = null) else { OverlayPresenter.scheduleHideDecision(presenter); it.copy(decision = decision) }
}
