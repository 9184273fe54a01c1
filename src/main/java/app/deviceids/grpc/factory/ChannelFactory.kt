package app.deviceids.grpc.factory

import android.content.Context
import app.deviceids.grpc.channel.DefaultGrpcClient
import app.deviceids.grpc.channel.GrpcClient
import app.grpc.channel.GrpcOptions
import app.deviceids.grpc.channel.interceptor.AuthInterceptor
import app.deviceids.grpc.channel.newChannel
import app.player.api.Player
import io.grpc.ClientInterceptor

/**
 * Every builder here calls newChannel with one endpoint and wraps it in a DefaultGrpcClient that
 * gets the same context, logger and options; the builders differ only in endpoint and interceptor
 * list.
 */
object ChannelFactory {

    /**
     * The lists keep one fixed order: auth interceptor first, then header (where present), then
     * logging, then network last. DefaultGrpcClient receives the list in exactly this order, so
     * reordering entries changes the order it gets them in.
     */
    fun newAuthFullChannelA(context: Context, options: GrpcOptions, authInterceptor: ClientInterceptor, interceptorFactory: InterceptorFactory): GrpcClient
        = newChannel(sessionEndpoint) { endpoint ->
            DefaultGrpcClient(
                context, grpcLogger(), options, endpoint, listOf(
                    authInterceptor,
                    interceptorFactory.newLoggingInterceptor(endpoint),
                    interceptorFactory.newNetworkInterceptor(endpoint)
                )
            )
        }

    /**
     * The auth interceptor is taken as a parameter and never created here, so one instance can be
     * passed to several channels.
     */
    fun newAuthPartialChannel(context: Context, options: GrpcOptions, authInterceptor: ClientInterceptor, interceptorFactory: InterceptorFactory): GrpcClient
        = newChannel(clientLocaleEndpoint) { endpoint ->
            DefaultGrpcClient(
                context, grpcLogger(), options, endpoint, listOf(
                    authInterceptor,
                    interceptorFactory.newLoggingInterceptor(endpoint),
                    interceptorFactory.newNetworkInterceptor(endpoint)
                )
            )
        }

    /**
     * Unlike the auth builders, this one takes no auth interceptor. Its list starts with the
     * header interceptor instead.
     */
    fun newFactoryChannelA(context: Context, options: GrpcOptions, interceptorFactory: InterceptorFactory): GrpcClient
        = newChannel(blankEndpoint) { endpoint ->
            DefaultGrpcClient(
                context, grpcLogger(), options, endpoint, listOf(
                    interceptorFactory.newHeaderInterceptor(endpoint),
                    interceptorFactory.newLoggingInterceptor(endpoint),
                    interceptorFactory.newNetworkInterceptor(endpoint)
                )
            )
        }

    /**
     * Each call builds a new AuthInterceptor. To share one across channels, call this once and
     * pass the result to every auth builder.
     */
    fun newAuthInterceptor(authHelper: Player): ClientInterceptor =
        AuthInterceptor(authHelper)

    /**
     * The logging, network and header interceptors are created from this builder's endpoint on
     * each call, so no two channels share them.
     */
    fun newAuthFullChannelB(context: Context, options: GrpcOptions, authInterceptor: ClientInterceptor, interceptorFactory: InterceptorFactory): GrpcClient
        = newChannel(ordersEndpoint) { endpoint ->
            DefaultGrpcClient(
                context, grpcLogger(), options, endpoint, listOf(
                    authInterceptor,
                    interceptorFactory.newHeaderInterceptor(endpoint),
                    interceptorFactory.newLoggingInterceptor(endpoint),
                    interceptorFactory.newNetworkInterceptor(endpoint)
                )
            )
        }

    fun newAuthFullChannelC(context: Context, options: GrpcOptions, authInterceptor: ClientInterceptor, interceptorFactory: InterceptorFactory): GrpcClient
        = newChannel(rpcOfficeEndpoint) { endpoint ->
            DefaultGrpcClient(
                context, grpcLogger(), options, endpoint, listOf(
                    authInterceptor,
                    interceptorFactory.newHeaderInterceptor(endpoint),
                    interceptorFactory.newLoggingInterceptor(endpoint),
                    interceptorFactory.newNetworkInterceptor(endpoint)
                )
            )
        }

    fun newAuthPartialChannelB(context: Context, options: GrpcOptions, authInterceptor: ClientInterceptor, interceptorFactory: InterceptorFactory): GrpcClient
        = newChannel(billingEndpoint) { endpoint ->
            DefaultGrpcClient(
                context, grpcLogger(), options, endpoint, listOf(
                    authInterceptor,
                    interceptorFactory.newHeaderInterceptor(endpoint),
                    interceptorFactory.newLoggingInterceptor(endpoint),
                    interceptorFactory.newNetworkInterceptor(endpoint)
                )
            )
        }

    /**
     * Each call returns a new GrpcOptions with TLS on and idle set to 0L; callers that need other
     * values must build their own.
     */
    fun newDefaultOptions(): GrpcOptions =
        GrpcOptions(tls = true, idle = 0L)

    fun newAuthFullChannelD(context: Context, options: GrpcOptions, authInterceptor: ClientInterceptor, interceptorFactory: InterceptorFactory): GrpcClient
        = newChannel(appExtensionsEndpoint) { endpoint ->
            DefaultGrpcClient(
                context, grpcLogger(), options, endpoint, listOf(
                    authInterceptor,
                    interceptorFactory.newLoggingInterceptor(endpoint),
                    interceptorFactory.newNetworkInterceptor(endpoint)
                )
            )
        }

    fun newAuthPartialChannelC(context: Context, options: GrpcOptions, authInterceptor: ClientInterceptor, interceptorFactory: InterceptorFactory): GrpcClient
        = newChannel(cloudEndpoint) { endpoint ->
            DefaultGrpcClient(
                context, grpcLogger(), options, endpoint, listOf(
                    authInterceptor,
                    interceptorFactory.newHeaderInterceptor(endpoint),
                    interceptorFactory.newLoggingInterceptor(endpoint),
                    interceptorFactory.newNetworkInterceptor(endpoint)
                )
            )
        }

    /**
     * Like newFactoryChannelA, this builder has no auth interceptor and only the header, logging
     * and network interceptors.
     */
    fun newFactoryChannelB(context: Context, options: GrpcOptions, interceptorFactory: InterceptorFactory): GrpcClient
        = newChannel(authEndpoint) { endpoint ->
            DefaultGrpcClient(
                context, grpcLogger(), options, endpoint, listOf(
                    interceptorFactory.newHeaderInterceptor(endpoint),
                    interceptorFactory.newLoggingInterceptor(endpoint),
                    interceptorFactory.newNetworkInterceptor(endpoint)
                )
            )
        }

    fun newAuthPartialChannelD(context: Context, options: GrpcOptions, authInterceptor: ClientInterceptor, interceptorFactory: InterceptorFactory): GrpcClient
        = newChannel(clientConfigEndpoint) { endpoint ->
            DefaultGrpcClient(
                context, grpcLogger(), options, endpoint, listOf(
                    authInterceptor,
                    interceptorFactory.newLoggingInterceptor(endpoint),
                    interceptorFactory.newNetworkInterceptor(endpoint)
                )
            )
        }

    fun newAuthPartialChannelE(context: Context, options: GrpcOptions, authInterceptor: ClientInterceptor, interceptorFactory: InterceptorFactory): GrpcClient
        = newChannel(clientDataEndpoint) { endpoint ->
            DefaultGrpcClient(
                context, grpcLogger(), options, endpoint, listOf(
                    authInterceptor,
                    interceptorFactory.newLoggingInterceptor(endpoint),
                    interceptorFactory.newNetworkInterceptor(endpoint)
                )
            )
        }

    fun newAuthPartialChannelF(context: Context, options: GrpcOptions, authInterceptor: ClientInterceptor, interceptorFactory: InterceptorFactory): GrpcClient
        = newChannel(defaultEndpoint) { endpoint ->
            DefaultGrpcClient(
                context, grpcLogger(), options, endpoint, listOf(
                    authInterceptor,
                    interceptorFactory.newLoggingInterceptor(endpoint),
                    interceptorFactory.newNetworkInterceptor(endpoint)
                )
            )
        }

    fun newAuthFullChannelE(context: Context, options: GrpcOptions, authInterceptor: ClientInterceptor, interceptorFactory: InterceptorFactory): GrpcClient
        = newChannel(productsEndpoint) { endpoint ->
            DefaultGrpcClient(
                context, grpcLogger(), options, endpoint, listOf(
                    authInterceptor,
                    interceptorFactory.newHeaderInterceptor(endpoint),
                    interceptorFactory.newLoggingInterceptor(endpoint),
                    interceptorFactory.newNetworkInterceptor(endpoint)
                )
            )
        }

    fun newAuthPartialChannelG(context: Context, options: GrpcOptions, authInterceptor: ClientInterceptor, interceptorFactory: InterceptorFactory): GrpcClient
        = newChannel(clientLogsEndpoint) { endpoint ->
            DefaultGrpcClient(
                context, grpcLogger(), options, endpoint, listOf(
                    authInterceptor,
                    interceptorFactory.newLoggingInterceptor(endpoint),
                    interceptorFactory.newNetworkInterceptor(endpoint)
                )
            )
        }

}
