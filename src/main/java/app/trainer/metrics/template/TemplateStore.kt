/*
 * Declares the on-device template state as read-only properties plus calls that change it.
 * templatesBlocking returns the list directly, while the calls that save, create or delete return
 * RxJava types.
 */
package app.trainer.metrics.template

import app.alert.model.SelectableItem
import app.domain.pojo.template.Template
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/** The user's templates as kept on this device: the list, the selected one and the draft. */
interface TemplateStore {
    val selected: Template?
    val defaultTemplate: Template?
    val description: String
    val title: String
    val isDirty: Boolean
    val draft: Template?

    fun templatesBlocking(): List<Template>
    fun getTemplateByName(templateId: String): Template?
    fun observeTemplateGroups(): Observable<List<SelectableItem<Template>>>
    /**
     * selectTemplate, removeTemplate and applyTemplate all accept null as well as a template.
     */
    fun selectTemplate(template: Template?)
    fun setSelectionEnabled(enabled: Boolean)
    fun createTemplateSingle(): Single<Template>
    fun removeTemplate(template: Template?)
    fun saveByName(templateId: String): Completable
    fun saveAsync(template: Template): Single<Template>
    fun applyTemplate(template: Template?)
    fun deleteByName(templateId: String): Completable
}
