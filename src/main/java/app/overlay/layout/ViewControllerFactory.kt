/*
 * Creates the view holder that drives an overlay's inflated view and gives it its first state.
 * Each OverlayLayout case picks one holder type and casts the incoming state to that holder's
 * state type. A null state, or a state of another type, falls back to a freshly built default, so
 * a mismatched state is dropped without an error. The holder is returned with its state already
 * set.
 */
package app.overlay.layout

import android.view.View
import app.features.AppConfig
import app.overlay.BaseStateHolder
import app.overlay.OverlayLayout
import app.overlay.ViewState
import app.client.presentation.service.overlay.holders.table.DecisionViewHolder
import app.client.presentation.service.overlay.holders.table.OverlayTableState
import app.ui.feedback.BalanceStatusHolder
import app.ui.feedback.OverlayStatusState
import app.ui.feedback.StatusViewHolder
import app.ui.overlay.balancewarning.OverlayBalanceWarningHolder
import app.ui.overlay.balancewarning.OverlayBalanceWarningState
import contactsdialog.ContactsDialogState
import contactsdialog.ContactsDialogViewHolder
import multipleaccounts.OverlayAbuseState
import multipleaccounts.MultipleAccountsWarningHolder
import norvavik.NorvaVikState
import norvavik.NorvaVikViewHolder
import tallabex.DialogStatus
import tallabex.OverlayInstallationDialogState
import tallabex.OverlayInstallationViewHolder

class ViewControllerFactory(
    private val appConfig: AppConfig,
) {

    fun createController(
        key: OverlayLayout,
        view: View,
        state: ViewState?
    ): BaseStateHolder<*> {
        return when(key) {
            OverlayLayout.StatusOverlay -> {
                // The status overlay uses one of two holders, chosen by a config flag when it is
                // created. The same OverlayStatusState is passed to whichever holder is built.
                val holder = if (appConfig.isStatusViewEnabled) {
                    StatusViewHolder(view)
                } else {
                    BalanceStatusHolder(view)
                }
                holder.setState(state as? OverlayStatusState ?: OverlayStatusState())
                holder
            }

            // Single-table and multi-table overlays share one holder and state type. Their window
            // placement differs in OverlayLayouts.
            OverlayLayout.TableOverlay, is OverlayLayout.MultiTableOverlay -> {
                DecisionViewHolder(view).apply {
                    setState(state as? OverlayTableState ?: OverlayTableState())
                }
            }

            OverlayLayout.InstallDialogOverlay -> {
                OverlayInstallationViewHolder(view).apply {
                    // With no stored state, the install dialog starts at its first dialog with the
                    // flag set to false.
                    setState(state as? OverlayInstallationDialogState ?: OverlayInstallationDialogState(DialogStatus.DISPLAYED_FIRST_DIALOG, false))
                }
            }

            OverlayLayout.HintOverlay -> {
                NorvaVikViewHolder(view).apply {
                    setState(state as? NorvaVikState ?: NorvaVikState())
                }
            }

            OverlayLayout.MultipleAccountWarning -> {
                MultipleAccountsWarningHolder(view).apply {
                    setState(state as? OverlayAbuseState ?: OverlayAbuseState())
                }
            }

            OverlayLayout.BalanceWarningOverlay -> {
                OverlayBalanceWarningHolder(view).apply {
                    setState(state as? OverlayBalanceWarningState ?: OverlayBalanceWarningState())
                }
            }

            OverlayLayout.ContactsDialog -> {
                ContactsDialogViewHolder(view).apply {
                    setState(state as? ContactsDialogState ?: ContactsDialogState())
                }
            }
        }
    }
}
