/*
 * Builds a ClientConfigSource from a PreferenceStore, a GrpcClient and a PairSource by calling
 * ServiceFactory2.createPreferencesStore; Dagger's check throws if that returns null.
 */
package app.deviceids.factory;

import app.preferences.keys.PreferenceStore;
import app.client.contract.ClientConfigSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncRepositoryProvider {
  public static ClientConfigSource provide(ServiceFactory2 instance, PreferenceStore preferenceStore,
      app.grpc.channel.GrpcClient channel, app.prefs.api.PairSource syncManager) {
    return Preconditions.checkNotNullFromProvides(instance.createPreferencesStore(preferenceStore, channel, syncManager));
  }
}
