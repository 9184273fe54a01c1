/*
 * Listens for overlay point selections and, when the point actually changes, builds a new template
 * from a base template with that point, then applies and selects it in the store. Points pass
 * through a BehaviorRelay seeded with the holder's primary point and subscribed once in init.
 * parentTemplate keeps the last base template used.
 */
package app.template.picker

import android.content.Context
import templates.TemplateContract
import overlay.OverlayPoint
import app.core.domain.service.PointListener
import app.client.contract.ParamsHolder
import app.trainer.metrics.template.TemplateStore
import io.talvaria.app.R
import com.jakewharton.rxrelay2.BehaviorRelay
import z.adv.domain.core.exceptions.handle
import app.domain.pojo.template.Template

class TemplatePickerPresenter constructor(
    private val context: Context,
    private val templateInteractor: TemplateContract,
    private val templateListSource: TemplateStore,
    overlaySource: ParamsHolder
) : PointListener {

    private var parentTemplate = Template.default

    private val pointSubject =
        BehaviorRelay.createDefault(overlaySource.primary)

    init {
        subscribeToPoints()
    }

    override fun onSelect(point: OverlayPoint)
    {
        pointSubject.accept(point)
    }

    private fun subscribeToPoints()
    {
        pointSubject
            .distinctUntilChanged()
            .skip(1L)
            .hide()
            .subscribe(
                ::onPointChanged, { handle(it) }, {}
            )
    }

    private fun onPointChanged(point: OverlayPoint) {
        updateSelectedTemplate(point)
    }

    private fun updateSelectedTemplate(point: OverlayPoint)
    {
        // A stored default template wins; otherwise the interactor builds the current one.
        val templateName = templateListSource.defaultTemplate ?: templateInteractor.buildCurrentTemplate()
        parentTemplate = templateName
        // Default or blank-named bases get the default title, temporary ones keep their name, and
        // others get their name formatted in.
        val titleText = when {
            parentTemplate.isDefault || parentTemplate.name.isBlank() -> context.getString(
                R.string.template_game_template_default
            )
            parentTemplate.isTemporary -> parentTemplate.name
            else -> context.getString(
                R.string.template_game_template_format,
                parentTemplate.name
            )
        }
        val settings = templateName.settings.copy(overlayPoint = point)
        val template = Template.newTemplate(titleText, settings)
        templateListSource.applyTemplate(template)
        templateListSource.selectTemplate(template)
    }
}
