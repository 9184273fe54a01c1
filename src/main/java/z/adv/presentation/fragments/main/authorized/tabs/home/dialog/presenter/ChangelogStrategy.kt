/*
 * Marks the changelog dialog visible only when the changelog feature is enabled in config and the
 * changelog has unread entries.
 */
package z.adv.presentation.fragments.main.authorized.tabs.home.dialog.presenter

import app.features.AppConfig
import app.changelog.Changelog
import z.adv.presentation.fragments.main.authorized.tabs.home.dialogs.DialogState

/**
 * Strategy that checks whether changelog dialog should be shown.
 */
class ChangelogStrategy(
    private val changelogInteractor: Changelog,
    private val appConfig: AppConfig,
) : DialogPresenter {

    override fun checkDialog(onDialog: (DialogState) -> Unit, nextExecute: () -> Unit) {
        val visible = appConfig.isChangelogEnabled() && changelogInteractor.hasUnread()
        // Always reports through onDialog, even when hidden; the queue reads visible false as its
        // signal to continue.
        onDialog(DialogState.Changelog(visible = visible))
    }
}
