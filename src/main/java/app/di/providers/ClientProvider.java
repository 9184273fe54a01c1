/*
 * Builds a HintLoader by passing the feature flags, a PairSource, a TemplateStore, a
 * ClientConfigSource and a SettingsStore, in that order, to FeatureFactory.createTableFeature;
 * Dagger's checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package app.di.providers;

import app.features.AppConfig;
import app.client.contract.SettingsStore;
import app.client.contract.ClientConfigSource;
import app.auth.logout.hints.HintLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientProvider {
  public static HintLoader provide(FeatureFactory tableFeatureFactory, AppConfig featureFlags,
      app.prefs.api.PairSource syncManager, app.trainer.metrics.template.TemplateStore protoProvider,
      ClientConfigSource metricsDataSource, SettingsStore settingsManager) {
    return Preconditions.checkNotNullFromProvides(tableFeatureFactory.createTableFeature(featureFlags, syncManager, protoProvider, metricsDataSource, settingsManager));
  }
}
