/*
 * Combines a GrpcClient and a PairSource into a TrainerStatusSource via
 * ServiceFactory2.createScheduledService, and throws if that returns null.
 */
package app.deviceids.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryProvider {
  public static app.client.contract.TrainerStatusSource provide(ServiceFactory2 instance,
      app.grpc.channel.GrpcClient channel, app.prefs.api.PairSource syncManager) {
    return Preconditions.checkNotNullFromProvides(instance.createScheduledService(channel, syncManager));
  }
}
