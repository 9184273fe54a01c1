/*
 * Marks the news dialog visible only when isNewsShown returns true and the news feature is enabled
 * in config.
 */
package z.adv.presentation.fragments.main.authorized.tabs.home.dialog.presenter

import app.features.AppConfig
import com.app.core.domain.news.NewsState2 as NewsInteractor
import z.adv.presentation.fragments.main.authorized.tabs.home.dialogs.DialogState

/**
 * Strategy that checks whether a news dialog should be shown.
 */
class NewsStrategy(
    private val newsInteractor: NewsInteractor,
    private val appConfig: AppConfig,
) : DialogPresenter {

    override fun checkDialog(onDialog: (DialogState) -> Unit, nextExecute: () -> Unit) {
        val visible = newsInteractor.isNewsShown() && appConfig.isNewsEnabled()
        // nextExecute is never called here; a hidden News state still reaches onDialog, and
        // DialogQueue then schedules the next presenter.
        onDialog(DialogState.News(visible = visible))
    }
}
