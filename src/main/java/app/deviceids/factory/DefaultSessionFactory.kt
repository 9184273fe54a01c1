/*
 * Builds the gRPC-backed session objects for one endpoint. Each goes into a SessionConfig that
 * shares this factory's context and options and gets a fresh gRPC logger. createProtocolSession
 * yields a ChannelSession, and createSession takes that as its control source to build a
 * MetricsStream, so callers need the protocol session first. Both methods assemble the same
 * four-interceptor chain for the endpoint.
 */
package app.deviceids.factory

import android.content.Context
import app.client.contract.ChannelSession
import app.client.contract.MetricsStream
import app.fuel.billing.SessionControlClient
import app.fuel.billing.TrainerFeedbackClient
import app.grpc.channel.GrpcEndpoint
import app.grpc.channel.GrpcOptions
import app.grpc.channel.SessionConfig
import app.poker.cache.PokerProtocol
import app.prefs.api.ScreenSizeProvider
import app.trainer.model.PokerAppMetadata
import io.grpc.ClientInterceptor

/**
 * authInterceptor is a single instance reused in every session this factory builds. The other
 * three interceptors are created again from interceptorFactory on each call.
 */
class DefaultSessionFactory(
    private val context: Context,
    private val options: GrpcOptions,
    private val interceptorFactory: InterceptorFactory,
    private val authInterceptor: ClientInterceptor
) : SessionFactory {
    override fun createSession(
        sessionControlSource: ChannelSession,
        endpoint: GrpcEndpoint,
        screenInfoProviderProvider: ScreenSizeProvider,
        appData: PokerAppMetadata
    ): MetricsStream {
        return TrainerFeedbackClient(
            sessionControlSource = sessionControlSource,
            screenInfoProviderProvider = screenInfoProviderProvider,
            appData = appData,
            sessionConfig = SessionConfig(
                context = context,
                logger = grpcLogger(),
                options = options,
                endpoint = endpoint,
                interceptors = buildList {
                    // The auth interceptor comes first, then the header, logging and network
                    // interceptors. Keep this order matched with createProtocolSession so both
                    // session kinds get the same chain.
                    add(authInterceptor)
                    add(interceptorFactory.createHeaderInterceptor(endpoint))
                    add(interceptorFactory.createLoggingInterceptor(endpoint))
                    add(interceptorFactory.createNetworkInterceptor(endpoint))
                }
            )
        )
    }

    override fun createProtocolSession(
        protocol: PokerProtocol,
        sessionId: String,
        endpoint: GrpcEndpoint
    ): ChannelSession {
        // The session id is passed through unchanged. The endpoint drives both the SessionConfig
        // and the endpoint-specific interceptors below.
        return SessionControlClient(
            protocol = protocol,
            sessionId = sessionId,
            sessionConfig = SessionConfig(
                context = context,
                logger = grpcLogger(),
                options = options,
                endpoint = endpoint,
                interceptors = buildList {
                    add(authInterceptor)
                    add(interceptorFactory.createHeaderInterceptor(endpoint))
                    add(interceptorFactory.createLoggingInterceptor(endpoint))
                    add(interceptorFactory.createNetworkInterceptor(endpoint))
                }
            )
        )
    }
}
