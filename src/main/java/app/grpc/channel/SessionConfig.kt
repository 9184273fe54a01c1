package app.grpc.channel

import android.content.Context
import app.deviceids.grpc.channel.DefaultGrpcClient
import io.grpc.ClientInterceptor
import org.slf4j.Logger

/**
 * What a session client needs to open its own channel to [endpoint].
 */
class SessionConfig(
    val context: Context,
    val logger: Logger,
    val options: GrpcOptions,
    val endpoint: GrpcEndpoint,
    val interceptors: List<ClientInterceptor>,
) {
    fun createClient(): GrpcClient =
        endpoint.createChannel { DefaultGrpcClient(context, logger, options, it, interceptors) }
}
