/*
 * Declares the template operations the presenter offers: building a template from current
 * settings, selecting, applying, saving and deleting templates, observing the selectable list and
 * assigning a template to a farm. Operations that may do remote or deferred work return RxJava
 * Completable, Single or Observable values that run when subscribed.
 */
package templates

import overlay.OverlayPoint
import app.alert.model.SelectableItem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.domain.pojo.template.Template

interface TemplateContract {
    val selectedTemplateAsync: Single<Template>
    fun applyTemplate(template: Template): Completable
    fun setEnabled(enabled: Boolean)
    fun saveTemplate(template: Template): Single<Template>
    fun deleteTemplate(template: Template)
    fun deleteTemplate(templateId: String): Completable
    fun isTemplateChanged(): Boolean
    fun observeTemplateList(): Observable<List<SelectableItem<Template>>>
    fun getOverlay(): OverlayPoint
    fun applyTemplateToFarm(templateId: String): Completable
    fun setSelectedTemplate(templateId: String): Completable
    fun hasTemplates(): Boolean
    fun getSelectedTemplate(): Template?
    fun buildCurrentTemplate(): Template
}
