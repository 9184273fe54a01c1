/*
 * Immutable input for DecisionViewHolder; by default there is no decision, hint settings are
 * default and the highlighter is hidden.
 */
package app.client.presentation.service.overlay.holders.table

import app.trainer.model.Decision
import app.overlay.ViewState
import app.domain.pojo.settings.HintSettings

data class OverlayTableState(
    val decision: Decision? = null,
    val hintSettings: HintSettings = HintSettings.default,
    val isShowAnimation: Boolean = false
) : ViewState
