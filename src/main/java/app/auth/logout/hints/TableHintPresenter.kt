/*
 * Writes hint overlay settings into a SettingsStore each time load runs. A matching draft in the
 * TemplateStore supplies them synchronously; otherwise the client config is fetched and saved on
 * the PairSource's first scheduler. Each load first disposes the previous fetch, so only the
 * latest request can write.
 */
package app.auth.logout.hints

import app.prefs.api.PairSource
import app.client.contract.ClientConfigSource
import app.client.contract.SettingsStore
import app.trainer.metrics.template.TemplateStore
import app.player.rx.disposeIfActive
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import z.adv.domain.core.exceptions.handle
import app.domain.pojo.template.toSettings

class TableHintPresenter(
    private val schedulersProvider: PairSource,
    private val templateListSource: TemplateStore,
    private val clientConfigSource: ClientConfigSource,
    private val tableHintSettingsSource: SettingsStore
) : HintLoader {
    /**
     * Starts already disposed, so the first disposeIfActive call has nothing to cancel.
     */
    private var disposable: Disposable = Disposables.disposed()

    override fun load() {
        val templateId = templateListSource.title
        val draft = templateListSource.draft
        // A draft of the current template supplies its own hint settings; otherwise they come from the client config
        if (draft != null && draft.id == templateId) {
            disposable.disposeIfActive()
            val settings = draft.settings
            // The overlay point and the converted settings are saved in one call, and the alert
            // delay is set separately as a level.
            tableHintSettingsSource.save(settings.overlayPoint, settings.toSettings())
            tableHintSettingsSource.setLevel(settings.alertDelay)
        } else {
            disposable.disposeIfActive()
            disposable = clientConfigSource.loadClientConfig()
                .observeOn(schedulersProvider.first)
                .subscribe(
                    {
                        tableHintSettingsSource.save(
                            it.hintOverlayPoint,
                            it.hintSettings
                        )
                        tableHintSettingsSource.setLevel(it.alertDelay)
                    },
                    { handle(it) }
                )
        }
    }
}
