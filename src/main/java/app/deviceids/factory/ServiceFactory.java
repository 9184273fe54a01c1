/*
 * Supplies the default GrpcOptions from ChannelFactory.INSTANCE; it takes no inputs and rejects
 * null.
 */
package app.deviceids.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory {
  public static app.grpc.channel.GrpcOptions provide() {
    return Preconditions.checkNotNullFromProvides(ChannelFactory.INSTANCE.newDefaultOptions());
  }
}
