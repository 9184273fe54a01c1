package app.deviceids.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryProvider implements Factory<app.client.contract.TrainerStatusSource> {
  /**
   * Builds the service from the channel and sync manager. A null result throws
   * NullPointerException.
   */
  public static app.client.contract.TrainerStatusSource provide(ServiceFactory2 instance,
      app.core.network.grpc.GrpcChannel channel, app.prefs.api.PairSource syncManager) {
    return Preconditions.checkNotNullFromProvides(instance.createScheduledService(channel, syncManager));
  }
}
