/*
 * Placeholder GrpcClient used when no target is configured: it reports an endpoint with an empty
 * target and SSL off, and throws UnsupportedOperationException from close and executeWithTimeout,
 * so any request made through it fails at once.
 */
package app.grpc.channel

import io.grpc.CallCredentials
import io.grpc.Channel
import io.grpc.stub.AbstractStub

class UnconfiguredGrpcComponent() : GrpcClient {
    /**
     * A fresh endpoint for each instance, never changed.
     */
    private val endpoint: GrpcEndpoint = GrpcEndpoint("", false)

    override fun getChannel(): GrpcEndpoint = endpoint

    override fun close() {
        throw UnsupportedOperationException("Provide url for gRPC channel")
    }

    override fun <Request, Response, S : AbstractStub<S>> executeWithTimeout(
        credentials: CallCredentials?,
        getStub: (Channel) -> S,
        request: Request,
        rpcCall: (S, Request) -> Response,
        timeout: Long,
        handleResult: (Result<Response>) -> Unit
    ) {
        throw UnsupportedOperationException("Provide url for gRPC channel")
    }
}
