/*
 * Coordinates template selection, saving, deletion and farm assignment over a template store and a
 * repository, keeping the store's local selection in step once remote work finishes. Remote calls
 * subscribe on schedulersProvider.second and deliver results on schedulersProvider.first, and
 * local selection and the hint reload run only after success. Each emission of the template list
 * compares the stored copy with a template built from the current overlay and hint settings and
 * reselects the stored one when they differ.
 */
package templates

import app.client.contract.ParamsHolder
import app.client.contract.SettingsStore
import app.trainer.metrics.template.TemplateRepository
import app.trainer.metrics.template.TemplateStore
import app.alert.model.SelectableItem
import app.prefs.api.PairSource
import app.auth.logout.hints.HintLoader
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.domain.pojo.template.Template

class TemplatePresenter(
    private val tableHintSettingsAssistant: HintLoader,
    private val schedulersProvider: PairSource,
    private val overlaySource: ParamsHolder,
    private val templateListSource: TemplateStore,
    private val templateSource: TemplateRepository,
    private val tableHintSettingsSource: SettingsStore,
) : TemplateContract {

    /**
     * Builds a template from current settings and looks for the stored one with the same id
     * through a blocking read; it selects the stored copy only when one is found and it is not
     * equal, so a missing id or an equal copy leaves the selection as it is.
     */
    private fun updateSelectedTemplateIfNeeded() {
        val buildCurrentTemplate = buildCurrentTemplate()
        templateListSource.templatesBlocking().firstOrNull { it.id == buildCurrentTemplate.id }
            ?.takeIf { it != buildCurrentTemplate }
            ?.let { applyTemplateLocal(it) }
    }

    private fun applyTemplateLocalIfNeeded(updated: Template) {
        // Reselects only when the store's title equals the updated template's id; any other saved
        // template leaves the selection untouched.
        if (templateListSource.title == updated.id) applyTemplateLocal(updated)
    }

    private fun applyTemplateLocal(template: Template) {
        templateListSource.selectTemplate(template)
    }

    override val selectedTemplateAsync: Single<Template>
        get() = templateListSource.createTemplateSingle()

    /**
     * When the save fails, the error passes through and neither the local selection nor the hint
     * reload happens.
     */
    override fun applyTemplate(template: Template): Completable =
        // Game templates are unknown to the server, so they are applied locally only.
        (if (template.isTemporary) Completable.complete()
        else templateListSource.saveByName(template.id)
            .subscribeOn(schedulersProvider.second))
            .observeOn(schedulersProvider.first)

            .doOnComplete {
                applyTemplateLocal(template)
                tableHintSettingsAssistant.load()
            }

    override fun setEnabled(enabled: Boolean) =
        templateListSource.setSelectionEnabled(enabled)

    /**
     * The saved template returned by the store, not the argument, is delivered on the first
     * scheduler and reselected if it is the current one.
     */
    override fun saveTemplate(template: Template): Single<Template> =
        templateListSource.saveAsync(template)
            .observeOn(schedulersProvider.first)

            .doOnSuccess { applyTemplateLocalIfNeeded(it) }

    override fun deleteTemplate(template: Template) =
        templateListSource.removeTemplate(template)

    override fun deleteTemplate(templateId: String): Completable =
        templateListSource.deleteByName(templateId)

    /**
     * With no draft, nothing counts as changed; with a draft but no selection, it does. Otherwise
     * only font size and font weight are compared, so differences in other settings return false.
     */
    override fun isTemplateChanged(): Boolean {
        val draft = templateListSource.draft ?: return false
        val selected = templateListSource.selected ?: return true
        return draft.settings.fontSize != selected.settings.fontSize || draft.settings.fontWeight != selected.settings.fontWeight
    }

    /**
     * The blocking check in updateSelectedTemplateIfNeeded runs for every emission, on whichever
     * thread delivers it.
     */
    override fun observeTemplateList(): Observable<List<SelectableItem<Template>>> =
        templateListSource.observeTemplateGroups()
            .doOnNext { updateSelectedTemplateIfNeeded() }

    override fun getOverlay() =
        overlaySource.tertiary

    override fun applyTemplateToFarm(templateId: String): Completable =
        templateSource.setActiveTemplateByFarm(templateId)
            .subscribeOn(schedulersProvider.second)
            .observeOn(schedulersProvider.first)

            .doOnComplete {
                // If the store has no template with this name, the call still completes, but
                // nothing is selected locally and hints are not reloaded.
                templateListSource.getTemplateByName(templateId)
                    ?.let {
                        applyTemplateLocal(it)
                        tableHintSettingsAssistant.load()
                    }
            }

    /**
     * Deferring moves the lookup to subscription time; an unknown id completes without applying
     * anything.
     */
    override fun setSelectedTemplate(templateId: String): Completable = Completable.defer {
        templateListSource.getTemplateByName(templateId)?.let { applyTemplate(it) } ?: Completable.complete()
    }

    override fun hasTemplates(): Boolean =
        templateListSource.isDirty

    override fun getSelectedTemplate() =
        templateListSource.draft

    override fun buildCurrentTemplate(): Template {
        // Settings are read once, so the font, bold flag and both backgrounds come from the same
        // snapshot, while the level is read from the source separately.
        val settings = tableHintSettingsSource.settings
        return Template.create(
            templateListSource.title,
            templateListSource.description,
            overlaySource.primary,
            settings.font.size,
            settings.font.bold,
            settings.hintBackground,
            settings.customHintBackground,
            tableHintSettingsSource.level,
        )
    }
}
