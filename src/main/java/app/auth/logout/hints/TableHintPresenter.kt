package app.auth.logout.hints

import app.prefs.api.PairSource
import app.core.common.sources.ClientConfigSource
import app.client.contract.SettingsStore
import app.trainer.metrics.template.TemplateStore
import app.core.common.utils.rx.disposeIfActive
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import z.adv.domain.core.exceptions.handleError
import app.domain.pojo.template.toSettings

class TableHintPresenter(
    private val schedulersProvider: PairSource,
    private val templateListSource: TemplateStore,
    private val clientConfigSource: ClientConfigSource,
    private val tableHintSettingsSource: SettingsStore
) : HintLoader {
    /**
     * Starts as disposed so the first disposeIfActive call does nothing.
     */
    private var disposable: Disposable = Disposables.disposed()

    override fun load() {
        val templateId = templateListSource.title
        val draft = templateListSource.draft
        // A draft of the current template supplies its own hint settings; otherwise they come from the client config
        if (draft != null && draft.id == templateId) {
            // Applied right away, with no network fetch.
            val settings = draft.settings
            tableHintSettingsSource.applyTableHintSettings(settings.hintOverlayPoint, settings.toSettings())
            tableHintSettingsSource.setAlertDelay(settings.alertDelay)
        } else {
            // Cancels any earlier fetch so its late result cannot overwrite settings from this
            // load.
            disposeIfActive(disposable)
            disposable = clientConfigSource.fetchClientConfig()
                .observeOn(schedulersProvider.uiScheduler)
                .subscribe(
                    {
                        // Runs on the UI scheduler, after the observeOn above.
                        tableHintSettingsSource.applyTableHintSettings(
                            it.hintOverlayPoint,
                            it.hintSettings
                        )
                        tableHintSettingsSource.setAlertDelay(it.alertDelay)
                    },
                    { handleError(it) }
                )
        }
    }
}
