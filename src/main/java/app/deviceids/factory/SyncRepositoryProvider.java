package app.deviceids.factory;

import app.preferences.keys.PreferenceStore;
import app.core.data.trainer.SyncRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncRepositoryProvider implements Factory<SyncRepository> {
  /**
   * The store, channel and sync manager are passed through to createPreferencesStore in that
   * order. A null result throws.
   */
  public static SyncRepository provide(ServiceFactory2 instance, PreferenceStore preferenceStore,
      app.core.network.grpc.GrpcChannel channel, app.prefs.api.PairSource syncManager) {
    return Preconditions.checkNotNullFromProvides(instance.createPreferencesStore(preferenceStore, channel, syncManager));
  }
}
