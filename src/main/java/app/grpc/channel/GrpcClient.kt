package app.grpc.channel

import io.grpc.CallCredentials
import io.grpc.stub.AbstractStub
import io.grpc.Channel

/**
 * GrpcClient provides access to a GrpcEndpoint and helpers for execution.
 */
interface GrpcClient {
    /**
     * Returns the GRPC endpoint
     */
    fun getChannel():GrpcEndpoint

    /**
     * Execute [rpcCall] on a stub made by [getStub], with [credentials] and a timeout in seconds (0: none), and
     * propagate result/error to [handleResult].
     */
    fun <Request, Response, S : AbstractStub<S>> executeWithTimeout(
        credentials: CallCredentials?,
        getStub: (Channel) -> S,
        request: Request,
        rpcCall: (S, Request) -> Response,
        timeout: Long,
        handleResult: (Result<Response>) -> Unit
    )


    /**
     * Closes the client. It takes no timeout, so any shutdown wait is up to the implementation.
     */
    fun close()
}
