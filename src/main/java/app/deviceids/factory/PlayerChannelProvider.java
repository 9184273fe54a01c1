/*
 * Wraps a Player in a gRPC ClientInterceptor via ChannelFactory.INSTANCE.newAuthInterceptor and
 * fails fast on a null result.
 */
package app.deviceids.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerChannelProvider {
  public static io.grpc.ClientInterceptor provide(app.player.api.Player player) {
    return Preconditions.checkNotNullFromProvides(ChannelFactory.INSTANCE.newAuthInterceptor(player));
  }
}
