/*
 * Keeps an in-memory template list in a relay and keeps selection state in the preference store:
 * the selected id, its name, a game template stored as JSON and an enabled flag. Reloading fetches
 * templates from the repository, appends the stored game template if one exists, and pushes the
 * combined list to the relay. Observers pair that list with the selected id to mark the selected
 * item. Saves and deletes go to the repository first, then adjust preferences and reload, so the
 * relay follows server state.
 */
package app.template.list

import app.alert.model.SelectableItem
import app.client.contract.ParamsHolder
import app.grpc.channel.BaseGrpcClient
import app.grpc.channel.GrpcClient
import app.prefs.api.PairSource
import app.preferences.keys.PreferenceKey
import app.preferences.keys.PreferenceStore
import app.trainer.metrics.template.TemplateRepository
import app.trainer.metrics.template.TemplateStore
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.domain.pojo.template.Template
import app.domain.pojo.template.TemplateSettings
import app.domain.pojo.template.fromJson
import app.domain.pojo.template.toJson

class TemplateManager(
    private val preferencesProvider: PreferenceStore,
    grpc: GrpcClient,
    private val schedulersProvider: PairSource,
    private val overlaySource: ParamsHolder,
    private val templateSource: TemplateRepository
) : BaseGrpcClient(grpc), TemplateStore {

    /**
     * Starts with an empty list, so blocking reads return an empty list before the first reload.
     */
    private val templatesRelay = BehaviorRelay.createDefault(emptyList<Template>())
    /**
     * In-memory copy of the game template. handleServerTemplates and saveSelectedTemplate set it,
     * clearGameTemplate nulls it, and applyTemplate passes its old value when updating the list.
     */
    private var selectedTemplate: Template? = null

    override fun templatesBlocking(): List<Template> =
        templatesRelay.value.orEmpty()

    override fun getTemplateByName(templateId: String): Template? =
        templatesRelay.value?.firstOrNull { it.id == templateId }

    override fun observeTemplateGroups(): Observable<List<SelectableItem<Template>>> {
        // Nothing is emitted until one reload succeeds; a failed reload ends the stream with its
        // error. After that, each new list or selected-id change rebuilds the flags.
        return reloadTemplates().flatMapObservable {
            Observable
                .combineLatest(
                    templatesRelay.hide(),
                    selectedTemplateObservable()
                ) { templates, selectedTemplate ->
                    templates.map {
                        // An unknown selected id resolves to Template.default, so only an item
                        // whose id equals the default's id is flagged.
                        SelectableItem(it, it.id == selectedTemplate.id)
                    }
                }
        }
    }

    override fun selectTemplate(template: Template?) {
        // A null template stores empty strings for both the id and the name.
        setSelectedTemplateId(template?.id.orEmpty())
        saveTemplateName(template?.name.orEmpty())
    }

    override fun setSelectionEnabled(enabled: Boolean) {
        preferencesProvider.putBoolean(
            selectionEnabledKey,
            enabled
        )
    }

    override val selected: Template?
        get() {
            // Reads the SelectedTemplate key, which removeTemplate writes; it is separate from the
            // SelectedTemplateId key behind title.
            return preferencesProvider.getString(PreferenceKey.SelectedTemplate).fromJson()
        }

    override val defaultTemplate: Template?
        get() = templatesBlocking().firstOrNull { it.id == title }

    override fun createTemplateSingle(): Single<Template> {
        // The list is read on the first scheduler and the new template is built on the second.
        return extractTemplatesSafe()
            .observeOn(schedulersProvider.second)
            .map { createTemplate(it) }
    }

    override fun removeTemplate(template: Template?) {
        preferencesProvider.putString(
            PreferenceKey.SelectedTemplate,
            template?.toJson() ?: PreferenceKey.SelectedTemplate.defaultValue
        )
    }

    override fun saveByName(templateId: String): Completable {
        return templateSource.setActiveTemplateByLogin(templateId)
    }

    override fun saveAsync(template: Template): Single<Template> {
        // Game and default templates are saved without an id
        val templateForServerSave = if (template.isTemporary || template.isDefault) {
            // Only the server copy loses its id. The unmodified template goes to
            // handleSavedTemplate, so its isTemporary flag still decides whether the local game
            // template is cleared before the reload.
            template.copy(id = "")
        } else {
            template
        }

        return templateSource
            .saveTemplate(templateForServerSave)
            .flatMap { savedTemplate ->
                handleSavedTemplate(template).toSingle { savedTemplate }
            }
            .flatMap { savedTemplate ->
                reloadTemplates().map { savedTemplate }
            }
    }

    override val description: String
        get() = preferencesProvider.getString(messageKey)

    override val title: String
        get() = readSelectedTemplateId()

    override fun applyTemplate(template: Template?) {
        // The previous in-memory selectedTemplate is passed before saveSelectedTemplate replaces
        // it, so this order matters. A null template still emits the updated list but leaves the
        // stored game template untouched.
        val updatedTemplate = templatesBlocking().updateTemplates(selectedTemplate, template).orEmpty()
        if (template != null) saveSelectedTemplate(template)
        emitTemplates(updatedTemplate)
    }

    override val isDirty: Boolean
        get() = preferencesProvider.getBoolean(selectionEnabledKey)

    override val draft: Template?
        get() = selectedTemplate

    override fun deleteByName(templateId: String): Completable {
        // The game template exists only locally, so deleting it clears preferences without a
        // repository call.
        val clearIntent = if (templateId == Template.GAME_TEMPLATE_ID) {
            Completable.fromAction { clearGameTemplate() }
        } else {
            templateSource.deleteTemplate(templateId)
        }

        // The local selection is reset only after the delete completes, and the reload runs after
        // that.
        return clearIntent
            .doOnComplete { clearSelectedTemplateLocalIfMatch(templateId) }
            .andThen(reloadTemplates().ignoreElement())
    }

    private fun handleSavedTemplate(template: Template): Completable {
        return if (template.isTemporary) {
            Completable.fromAction { clearGameTemplate() }.subscribeOn(schedulersProvider.first)
        } else {
            Completable.complete()
        }
    }

    private fun clearSelectedTemplateLocalIfMatch(templateId: String) {
        // For example, deleting id "7" while "7" is selected switches the stored id and name to
        // Template.default's.
        if (title == templateId) {
            setSelectedTemplateId(Template.default.id)
            saveTemplateName(Template.default.name)
        }
    }

    private fun clearGameTemplate() {
        selectedTemplate = null
        // Clears the game template with an empty string, then resets the SelectedTemplate key to
        // its default value.
        preferencesProvider.putString(PreferenceKey.GameTemplate, "")
        removeTemplate(null)
    }

    private fun saveSelectedTemplate(template: Template) {
        selectedTemplate = template
        preferencesProvider.putString(
            PreferenceKey.GameTemplate,
            template.toJson()
        )
    }

    private fun saveTemplateName(name: String) {
        preferencesProvider.putString(messageKey, name)
    }

    private fun handleServerTemplates(serverTemplates: List<Template>) {
        val finalList = serverTemplates.toMutableList()
        // The stored game template is appended after the server templates, so it comes last. When
        // nothing parses, selectedTemplate keeps its previous value.
        val savedGameTemplate = loadSelectedTemplate()

        if (savedGameTemplate != null) {
            selectedTemplate = savedGameTemplate
            finalList.add(savedGameTemplate)
        }

        emitTemplates(finalList)
    }

    private fun reloadTemplates(): Single<List<Template>> {
        return templateSource
            .observeTemplates()
            .observeOn(schedulersProvider.first)
            .doOnSuccess { handleServerTemplates(it) }
    }

    private fun createTemplate(existingTemplates: List<Template>): Template {
        // The name comes from the existing list. The empty id marks a template that the server has
        // not yet saved.
        val name = existingTemplates.nextTemplateName()

        return Template(
            id = "",
            name = name,
            settings = TemplateSettings(overlaySource.tertiary),
        )
    }

    private fun readSelectedTemplateId(): String {
        return preferencesProvider.getString(selectedTemplateKey)
    }

    private fun setSelectedTemplateId(templateId: String) {
        preferencesProvider.putString(selectedTemplateKey, templateId)
    }

    fun observeSelectedTemplateId(): Observable<String> {
        return preferencesProvider.stringValueObservable(selectedTemplateKey)
    }

    private fun loadSelectedTemplate(): Template? {
        return preferencesProvider.getString(PreferenceKey.GameTemplate).fromJson()
    }

    private fun selectedTemplateObservable(): Observable<Template> {
        // switchMap drops a pending lookup when the id changes, so only the latest id is resolved.
        return observeSelectedTemplateId()
            .switchMap { templateId ->
                extractTemplatesSafe()
                    .toObservable()
                    .map { templates ->
                        templates.firstOrNull { it.id == templateId } ?: Template.default
                    }
            }
    }

    private fun emitTemplates(templates: List<Template>) {
        templatesRelay.accept(templates)
    }

    private fun extractTemplatesSafe(): Single<List<Template>> {
        // Starting from a constant defers the relay read to each subscription and runs it on the
        // first scheduler.
        return Single.just(Unit)
            .observeOn(schedulersProvider.first)
            .map {
                templatesBlocking()
            }
    }

    companion object {
        private val selectionEnabledKey = PreferenceKey.SelectionEnabled

        private val selectedTemplateKey = PreferenceKey.SelectedTemplateId

        private val messageKey = PreferenceKey.SelectedTemplateName
    }
}
