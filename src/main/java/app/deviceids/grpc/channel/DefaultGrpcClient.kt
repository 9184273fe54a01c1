/*
 * Builds an OkHttp-based gRPC channel wrapped by AndroidChannelBuilder, then runs each call
 * synchronously on the caller's thread. The stub is made from the channel, given credentials and a
 * deadline, and invoked, and its outcome reaches the callback before executeWithTimeout returns.
 * The channel is created in the constructor and lives until close, which the owner calls once no
 * more calls are made.
 */
package app.deviceids.grpc.channel

import android.content.Context
import android.os.Looper
import app.grpc.channel.GrpcClient
import app.grpc.channel.GrpcEndpoint
import app.grpc.channel.GrpcOptions
import io.grpc.CallCredentials
import io.grpc.Channel
import io.grpc.ClientInterceptor
import io.grpc.ManagedChannel
import io.grpc.android.AndroidChannelBuilder
import io.grpc.okhttp.OkHttpChannelBuilder
import io.grpc.stub.AbstractStub
import org.slf4j.Logger
import java.util.concurrent.TimeUnit

/**
 * One channel to [endpoint], with [interceptors] applied in list order. The system property
 * talvaria.backend (host:port) sends every channel to that address instead, without TLS.
 */
class DefaultGrpcClient(
    context: Context,
    private val logger: Logger,
    private val options: GrpcOptions,
    private val endpoint: GrpcEndpoint,
    interceptors: List<ClientInterceptor>
) : GrpcClient {

    /**
     * gRPC runs the last-added interceptor first, so reversing the list makes its first element
     * the outermost. The application context keeps the channel from holding an Activity; the given
     * context is used when that is null.
     */
    private val channel: ManagedChannel = AndroidChannelBuilder
        .usingBuilder(channelBuilder(endpoint))
        .context(context.applicationContext ?: context)
        .intercept(interceptors.reversed())
        .build()

    override fun getChannel(): GrpcEndpoint = endpoint

    override fun <Request, Response, S : AbstractStub<S>> executeWithTimeout(
        credentials: CallCredentials?,
        getStub: (Channel) -> S,
        request: Request,
        rpcCall: (S, Request) -> Response,
        timeout: Long,
        handleResult: (Result<Response>) -> Unit
    ) {
        // Only enforced when options.checkInUiThread is set. This exception is thrown to the
        // caller and never reaches handleResult.
        if (options.checkInUiThread && Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("gRPC call to ${endpoint.target} on the UI thread")
        }
        var stub = getStub(channel)
        if (credentials != null) stub = stub.withCallCredentials(credentials)
        // Timeout is in seconds. Zero or a negative value leaves the call without a deadline, as
        // long-lived streams need.
        if (timeout > 0) stub = stub.withDeadlineAfter(timeout, TimeUnit.SECONDS)
        // Any exception from the stub, such as a StatusRuntimeException, becomes a failed Result
        // instead of propagating.
        val result = runCatching { rpcCall(stub, request) }
        result.exceptionOrNull()?.let { logger.debug("${endpoint.target} failed: $it") }
        handleResult(result)
    }

    override fun close() {
        channel.shutdown()
        // awaitTermination blocks the calling thread for up to shutdownTimeoutMs. Calls still
        // running after that are cancelled by shutdownNow.
        if (!channel.awaitTermination(options.shutdownTimeoutMs, TimeUnit.MILLISECONDS)) {
            channel.shutdownNow()
        }
    }

    companion object {
        /** host:port that replaces every endpoint, and the session and trainer urls, when set. */
        const val BACKEND_PROPERTY = "talvaria.backend"

        fun channelBuilder(endpoint: GrpcEndpoint): OkHttpChannelBuilder {
            val backend = System.getProperty(BACKEND_PROPERTY)
            // A null or blank property is ignored, and then the endpoint's own target and TLS
            // choice apply.
            if (!backend.isNullOrBlank()) {
                return OkHttpChannelBuilder.forTarget(backend).usePlaintext()
            }
            val builder = OkHttpChannelBuilder.forTarget(endpoint.target)
            return if (endpoint.usingSsl) builder.useTransportSecurity() else builder.usePlaintext()
        }
    }
}
