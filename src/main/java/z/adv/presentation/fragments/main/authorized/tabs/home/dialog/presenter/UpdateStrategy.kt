/*
 * Checks asynchronously whether an update dialog should be shown. The check is skipped when the
 * router reports bottomConnectedDialog as enabled or the update dialog is disabled in config.
 * Otherwise the strategy subscribes to the update dialog data on the pair's second scheduler and
 * observes it on the first. A non-blank URL becomes a visible update state, a blank URL or a
 * stream error moves to the next strategy, and the subscription is registered with the Disposer.
 */
package z.adv.presentation.fragments.main.authorized.tabs.home.dialog.presenter

import app.features.AppConfig
import app.update.ui.UpdateView
import app.prefs.api.PairSource as SchedulersProvider
import app.navigation.command.NavigationHelper
import io.talvaria.app.R
import z.adv.presentation.fragments.main.authorized.tabs.home.dialogs.DialogState
import z.adv.presentation.fragments.main.authorized.tabs.home.dialogs.Disposer
import z.adv.presentation.fragments.main.authorized.tabs.settings.bottomcheckforupdates.BottomCheckForUpdatesState
import z.adv.presentation.fragments.main.authorized.tabs.settings.bottomcheckforupdates.UpdateTrigger

/**
 * Strategy that checks if an update dialog should be shown.
 */
class UpdateStrategy(
    private val router: NavigationHelper,
    private val updateInteractor: UpdateView,
    private val appConfig: AppConfig,
    private val schedulersProvider: SchedulersProvider,
    private val disposer: Disposer,
) : DialogPresenter {

    override fun checkDialog(onDialog: (DialogState) -> Unit, nextExecute: () -> Unit) {

        val isConnectedDialogVisible = router.isFeatureEnabled(R.id.bottomConnectedDialog)
        if (!isConnectedDialogVisible && appConfig.isUpdateDialogEnabled()) {
            // Each non-blank emission calls onDialog again, so a stream that emits more than once
            // can report several dialogs.
            updateInteractor.observeDialogData()
                .subscribeOn(schedulersProvider.second)
                .observeOn(schedulersProvider.first)
                .subscribe(
                    { (url, forceUpdate) ->
                        if (url.isNotBlank()) {
                            onDialog(
                                DialogState.UpdateDialogState(
                                    BottomCheckForUpdatesState(
                                        url,
                                        forceUpdate,
                                        mapTrigger(forceUpdate)
                                    ), visible = true
                                )
                            )
                        } else {
                            // A blank URL counts as no update available, so the queue continues,
                            // just as it does in the error handler below.
                            nextExecute()
                        }
                    },
                    { nextExecute() },
                )
                .addTo(disposer)
        } else {
            nextExecute()
        }
    }

    /**
     * forceUpdate true gives SYSTEM_FORCE; false gives SYSTEM.
     */
    private fun mapTrigger(forceUpdate: Boolean): UpdateTrigger {
        return if (forceUpdate) UpdateTrigger.SYSTEM_FORCE else UpdateTrigger.SYSTEM
    }
}
