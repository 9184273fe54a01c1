/*
 * Produces a GrpcClient by handing the context, the options, a ClientInterceptor and the
 * InterceptorFactory to ChannelFactory.INSTANCE.newAuthPartialChannelF; Dagger's null check throws
 * on a null channel.
 */
package app.deviceids.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StubProviderB {
  public static app.grpc.channel.GrpcClient provide(Context context,
      app.grpc.channel.GrpcOptions options, io.grpc.ClientInterceptor authInterceptor,
      InterceptorFactory interceptorFactory) {
    return Preconditions.checkNotNullFromProvides(ChannelFactory.INSTANCE.newAuthPartialChannelF(context, options, authInterceptor, interceptorFactory));
  }
}
