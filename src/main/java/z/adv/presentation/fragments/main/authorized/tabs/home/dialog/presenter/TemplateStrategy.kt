/*
 * Shows the template dialog when templates are enabled in config and the template has changed;
 * otherwise it hands control straight to the next strategy.
 */
package z.adv.presentation.fragments.main.authorized.tabs.home.dialog.presenter

import app.features.AppConfig
import templates.TemplateContract
import z.adv.presentation.fragments.main.authorized.tabs.home.dialogs.DialogState

/**
 * Strategy that checks whether a template dialog should be shown.
 */
class TemplateStrategy(
    private val templateInteractor: TemplateContract,
    private val appConfig: AppConfig,
) : DialogPresenter {

    override fun checkDialog(onDialog: (DialogState) -> Unit, nextExecute: () -> Unit) {
        if (appConfig.isTemplatesEnabled() && templateInteractor.isTemplateChanged()) {
            onDialog(DialogState.Template(visible = true))
        } else {
            // Sends no hidden state through onDialog; the queue advances through nextExecute
            // instead.
            nextExecute()
        }
    }
}
