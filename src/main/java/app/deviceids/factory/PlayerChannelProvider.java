package app.deviceids.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerChannelProvider implements Factory<io.grpc.tndgvukp_2> {
  /**
   * Builds the interceptor from the player. A null result throws NullPointerException.
   */
  public static io.grpc.tndgvukp_2 provide(app.player.api.Player player) {
    return Preconditions.checkNotNullFromProvides(ChannelFactory.INSTANCE.newAuthInterceptor(player));
  }
}
