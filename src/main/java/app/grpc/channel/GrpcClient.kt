package app.grpc.channel

import io.grpc.ManagedChannel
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
     * Execute [call] on a stub made by [stubFactory] with a timeout and propagate result/error to [onResult].
     */
    fun <Request, Response, S : AbstractStub<S>> executeWithTimeout(
        channel: ManagedChannel,
        stubFactory: (Channel) -> S,
        request: Request,
        call: S.(Request) -> Response,
        timeoutSeconds: Long,
        onResult: (Result<Response>) -> Unit
    )


    /**
     * Closes the client. It takes no timeout, so any shutdown wait is up to the implementation.
     */
    fun close()
}
