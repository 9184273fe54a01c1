/*
 * Builds gRPC clients for a fixed set of endpoints, each a DefaultGrpcClient with an ordered
 * interceptor list. Every channel builder calls createChannel on its endpoint, and the lambda it
 * passes gets the endpoint and builds the client from the caller's Context and GrpcOptions, a
 * logger from grpcLogger(), and the interceptors. The builders differ only in the endpoint, in
 * whether the caller's auth interceptor leads the list, and in whether a header interceptor is
 * included. Logging and network interceptors always close the list, in that order. The auth
 * interceptor and options a builder takes can come from newAuthInterceptor and newDefaultOptions.
 */
package app.deviceids.factory

import android.content.Context
import app.deviceids.grpc.channel.DefaultGrpcClient
import app.grpc.channel.GrpcClient
import app.grpc.channel.GrpcOptions
import app.deviceids.grpc.channel.interceptor.AuthInterceptor
import app.grpc.channel.createChannel
import app.player.api.Player
import io.grpc.ClientInterceptor

/**
 * Has no fields, so it keeps no state of its own; whether repeated calls share a channel depends
 * on createChannel.
 */
object ChannelFactory {

    /**
     * Auth, logging and network interceptors, with no header interceptor; the same auth
     * interceptor instance may be passed to several builders.
     */
    fun newAuthFullChannelA(context: Context, options: GrpcOptions, authInterceptor: ClientInterceptor, interceptorFactory: InterceptorFactory): GrpcClient
        = facadeEndpoint.createChannel { endpoint ->
            DefaultGrpcClient(
                context, grpcLogger(), options, endpoint, listOf(
                    authInterceptor,
                    interceptorFactory.createLoggingInterceptor(endpoint),
                    interceptorFactory.createNetworkInterceptor(endpoint)
                )
            )
        }

    /**
     * Same list as newAuthFullChannelA (auth, logging, network) but on clientLocaleEndpoint, so
     * the Full and Partial names do not tell whether a header interceptor is present.
     */
    fun newAuthPartialChannel(context: Context, options: GrpcOptions, authInterceptor: ClientInterceptor, interceptorFactory: InterceptorFactory): GrpcClient
        = clientLocaleEndpoint.createChannel { endpoint ->
            DefaultGrpcClient(
                context, grpcLogger(), options, endpoint, listOf(
                    authInterceptor,
                    interceptorFactory.createLoggingInterceptor(endpoint),
                    interceptorFactory.createNetworkInterceptor(endpoint)
                )
            )
        }

    /**
     * Takes no auth interceptor, so the list opens with the header interceptor: header, logging,
     * network.
     */
    fun newFactoryChannelA(context: Context, options: GrpcOptions, interceptorFactory: InterceptorFactory): GrpcClient
        = blankEndpoint.createChannel { endpoint ->
            DefaultGrpcClient(
                context, grpcLogger(), options, endpoint, listOf(
                    interceptorFactory.createHeaderInterceptor(endpoint),
                    interceptorFactory.createLoggingInterceptor(endpoint),
                    interceptorFactory.createNetworkInterceptor(endpoint)
                )
            )
        }

    /**
     * Wraps the given Player in an AuthInterceptor, returned as a plain ClientInterceptor, for the
     * auth-taking builders; each call makes a new instance.
     */
    fun newAuthInterceptor(authHelper: Player): ClientInterceptor =
        AuthInterceptor(authHelper)

    /**
     * Four interceptors: auth first, then header, logging and network, each of the last three made
     * by interceptorFactory for this endpoint.
     */
    fun newAuthFullChannelB(context: Context, options: GrpcOptions, authInterceptor: ClientInterceptor, interceptorFactory: InterceptorFactory): GrpcClient
        = ordersEndpoint.createChannel { endpoint ->
            DefaultGrpcClient(
                context, grpcLogger(), options, endpoint, listOf(
                    authInterceptor,
                    interceptorFactory.createHeaderInterceptor(endpoint),
                    interceptorFactory.createLoggingInterceptor(endpoint),
                    interceptorFactory.createNetworkInterceptor(endpoint)
                )
            )
        }

    /**
     * Same four-interceptor order as newAuthFullChannelB, on rpcOfficeEndpoint.
     */
    fun newAuthFullChannelC(context: Context, options: GrpcOptions, authInterceptor: ClientInterceptor, interceptorFactory: InterceptorFactory): GrpcClient
        = rpcOfficeEndpoint.createChannel { endpoint ->
            DefaultGrpcClient(
                context, grpcLogger(), options, endpoint, listOf(
                    authInterceptor,
                    interceptorFactory.createHeaderInterceptor(endpoint),
                    interceptorFactory.createLoggingInterceptor(endpoint),
                    interceptorFactory.createNetworkInterceptor(endpoint)
                )
            )
        }

    /**
     * Includes the header interceptor after auth, unlike newAuthPartialChannel, so it has four
     * interceptors rather than three.
     */
    fun newAuthPartialChannelB(context: Context, options: GrpcOptions, authInterceptor: ClientInterceptor, interceptorFactory: InterceptorFactory): GrpcClient
        = billingEndpoint.createChannel { endpoint ->
            DefaultGrpcClient(
                context, grpcLogger(), options, endpoint, listOf(
                    authInterceptor,
                    interceptorFactory.createHeaderInterceptor(endpoint),
                    interceptorFactory.createLoggingInterceptor(endpoint),
                    interceptorFactory.createNetworkInterceptor(endpoint)
                )
            )
        }

    /**
     * Each call returns a new GrpcOptions with UI-thread checks on and a shutdown timeout of 0L;
     * callers that need other values must build their own.
     */
    fun newDefaultOptions(): GrpcOptions =
        GrpcOptions(checkInUiThread = true, shutdownTimeoutMs = 0L)

    /**
     * Three interceptors: auth, logging, network, with no header interceptor.
     */
    fun newAuthFullChannelD(context: Context, options: GrpcOptions, authInterceptor: ClientInterceptor, interceptorFactory: InterceptorFactory): GrpcClient
        = appExtensionsEndpoint.createChannel { endpoint ->
            DefaultGrpcClient(
                context, grpcLogger(), options, endpoint, listOf(
                    authInterceptor,
                    interceptorFactory.createLoggingInterceptor(endpoint),
                    interceptorFactory.createNetworkInterceptor(endpoint)
                )
            )
        }

    /**
     * Four interceptors: auth, header, logging, network, on clientMetricsEndpoint.
     */
    fun newAuthPartialChannelC(context: Context, options: GrpcOptions, authInterceptor: ClientInterceptor, interceptorFactory: InterceptorFactory): GrpcClient
        = clientMetricsEndpoint.createChannel { endpoint ->
            DefaultGrpcClient(
                context, grpcLogger(), options, endpoint, listOf(
                    authInterceptor,
                    interceptorFactory.createHeaderInterceptor(endpoint),
                    interceptorFactory.createLoggingInterceptor(endpoint),
                    interceptorFactory.createNetworkInterceptor(endpoint)
                )
            )
        }

    /**
     * Takes no auth interceptor: header, logging, network, as in newFactoryChannelA, but on
     * authEndpoint.
     */
    fun newFactoryChannelB(context: Context, options: GrpcOptions, interceptorFactory: InterceptorFactory): GrpcClient
        = authEndpoint.createChannel { endpoint ->
            DefaultGrpcClient(
                context, grpcLogger(), options, endpoint, listOf(
                    interceptorFactory.createHeaderInterceptor(endpoint),
                    interceptorFactory.createLoggingInterceptor(endpoint),
                    interceptorFactory.createNetworkInterceptor(endpoint)
                )
            )
        }

    /**
     * Three interceptors: auth, logging, network, on clientConfigEndpoint.
     */
    fun newAuthPartialChannelD(context: Context, options: GrpcOptions, authInterceptor: ClientInterceptor, interceptorFactory: InterceptorFactory): GrpcClient
        = clientConfigEndpoint.createChannel { endpoint ->
            DefaultGrpcClient(
                context, grpcLogger(), options, endpoint, listOf(
                    authInterceptor,
                    interceptorFactory.createLoggingInterceptor(endpoint),
                    interceptorFactory.createNetworkInterceptor(endpoint)
                )
            )
        }

    /**
     * Three interceptors: auth, logging, network, on clientDataEndpoint.
     */
    fun newAuthPartialChannelE(context: Context, options: GrpcOptions, authInterceptor: ClientInterceptor, interceptorFactory: InterceptorFactory): GrpcClient
        = clientDataEndpoint.createChannel { endpoint ->
            DefaultGrpcClient(
                context, grpcLogger(), options, endpoint, listOf(
                    authInterceptor,
                    interceptorFactory.createLoggingInterceptor(endpoint),
                    interceptorFactory.createNetworkInterceptor(endpoint)
                )
            )
        }

    /**
     * Three interceptors: auth, logging, network, on defaultEndpoint.
     */
    fun newAuthPartialChannelF(context: Context, options: GrpcOptions, authInterceptor: ClientInterceptor, interceptorFactory: InterceptorFactory): GrpcClient
        = defaultEndpoint.createChannel { endpoint ->
            DefaultGrpcClient(
                context, grpcLogger(), options, endpoint, listOf(
                    authInterceptor,
                    interceptorFactory.createLoggingInterceptor(endpoint),
                    interceptorFactory.createNetworkInterceptor(endpoint)
                )
            )
        }

    /**
     * Four interceptors: auth, header, logging, network, on productsEndpoint.
     */
    fun newAuthFullChannelE(context: Context, options: GrpcOptions, authInterceptor: ClientInterceptor, interceptorFactory: InterceptorFactory): GrpcClient
        = productsEndpoint.createChannel { endpoint ->
            DefaultGrpcClient(
                context, grpcLogger(), options, endpoint, listOf(
                    authInterceptor,
                    interceptorFactory.createHeaderInterceptor(endpoint),
                    interceptorFactory.createLoggingInterceptor(endpoint),
                    interceptorFactory.createNetworkInterceptor(endpoint)
                )
            )
        }

    /**
     * Three interceptors: auth, logging, network, on clientLogsEndpoint; like every builder, it
     * makes new logging and network interceptors from interceptorFactory on each call.
     */
    fun newAuthPartialChannelG(context: Context, options: GrpcOptions, authInterceptor: ClientInterceptor, interceptorFactory: InterceptorFactory): GrpcClient
        = clientLogsEndpoint.createChannel { endpoint ->
            DefaultGrpcClient(
                context, grpcLogger(), options, endpoint, listOf(
                    authInterceptor,
                    interceptorFactory.createLoggingInterceptor(endpoint),
                    interceptorFactory.createNetworkInterceptor(endpoint)
                )
            )
        }

}
