/*
 * Supplies the PointListener for the template picker, choosing by a config flag between a
 * presenter and EmptyPointListener.
 */
package app.deviceids.factory

import android.content.Context

import app.features.AppConfig
import app.client.contract.ParamsHolder
import app.core.domain.service.PointListener
import app.template.picker.EmptyPointListener
import app.template.picker.TemplatePickerPresenter
import app.trainer.metrics.template.TemplateStore
import templates.TemplateContract

class TemplateServiceFactory {

    /**
     * Chooses on each call from appConfig.useTemplate(): true builds a new TemplatePickerPresenter
     * from the other four arguments, while false returns an EmptyPointListener and leaves those
     * arguments unused.
     */
    fun create(
        appConfig: AppConfig,
        context: Context,
        templateInteractor: TemplateContract,
        templateListSource: TemplateStore,
        overlaySource: ParamsHolder
    ): PointListener {
        return if (appConfig.useTemplate())
            TemplatePickerPresenter(context, templateInteractor, templateListSource, overlaySource)
        else
            EmptyPointListener()
    }

}
