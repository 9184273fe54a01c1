package app.grpc.channel

import io.grpc.letyoqlh_2
import io.grpc.tkgkxpcw.wfolgmqh_2
import io.grpc.winpjcbv_2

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
    fun <Request, Response, S : wfolgmqh_2<S>> executeWithTimeout(
        channel: letyoqlh_2,
        stubFactory: (winpjcbv_2) -> S,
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
