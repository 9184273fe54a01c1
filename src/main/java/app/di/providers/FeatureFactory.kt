/*
 * Builds feature objects for dependency wiring. createTableFeature returns a TableHintPresenter
 * built from the schedulers, template, client config and settings sources only when AppConfig
 * enables table hints; otherwise it returns a NoOpHintLoader that ignores those sources.
 * createFeatureSource supplies a LogoutPresenterHolder as the AuthStateHolder. Each call builds a
 * new instance.
 */
package app.di.providers

import app.features.AppConfig
import app.prefs.api.PairSource
import app.client.contract.ClientConfigSource
import app.client.contract.SettingsStore
import app.trainer.metrics.template.TemplateStore
import app.auth.logout.AuthStateHolder
import app.auth.logout.LogoutPresenterHolder
import app.auth.logout.hints.HintLoader
import app.auth.logout.hints.NoOpHintLoader
import app.auth.logout.hints.TableHintPresenter

class FeatureFactory {

    fun createTableFeature(
        appConfig: AppConfig,
        schedulersProvider: PairSource,
        templateListSource: TemplateStore,
        clientConfigSource: ClientConfigSource,
        tableHintSettingsSource: SettingsStore,
    ): HintLoader {
        return if (appConfig.isTableHintEnabled()) {
            TableHintPresenter(
                schedulersProvider,
                templateListSource,
                clientConfigSource,
                tableHintSettingsSource,
            )
        } else {
            NoOpHintLoader()
        }
    }

    fun createFeatureSource(): AuthStateHolder {
        return LogoutPresenterHolder()
    }
}
