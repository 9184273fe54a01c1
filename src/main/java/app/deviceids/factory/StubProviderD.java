/*
 * Produces a GrpcClient through ChannelFactory.INSTANCE.newAuthPartialChannelG from the context,
 * the options, a ClientInterceptor and the InterceptorFactory; a null result throws
 * NullPointerException.
 */
package app.deviceids.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StubProviderD {
  public static app.grpc.channel.GrpcClient provide(Context context,
      app.grpc.channel.GrpcOptions options, io.grpc.ClientInterceptor tokenInterceptor,
      InterceptorFactory interceptorFactory) {
    return Preconditions.checkNotNullFromProvides(ChannelFactory.INSTANCE.newAuthPartialChannelG(context, options, tokenInterceptor, interceptorFactory));
  }
}
