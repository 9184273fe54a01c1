/*
 * Declares the server calls for hint templates. Saving returns the stored template as a Single,
 * while the activate and delete calls only complete or fail.
 */
package app.trainer.metrics.template

import app.domain.pojo.template.Template
import io.reactivex.Completable
import io.reactivex.Single

/** The user's hint templates kept on the server. */
interface TemplateRepository {
    fun saveTemplate(template: Template): Single<Template>
    fun observeTemplates(): Single<List<Template>>
    fun setActiveTemplateByLogin(templateId: String): Completable
    fun setActiveTemplateByFarm(templateId: String): Completable
    fun deleteTemplate(templateId: String): Completable
}
