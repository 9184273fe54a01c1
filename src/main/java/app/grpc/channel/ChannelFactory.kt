/*
 * Returns a placeholder client without calling block when the target is empty.
 */
package app.grpc.channel

fun GrpcEndpoint.createChannel(
    block: (GrpcEndpoint) -> GrpcClient
): GrpcClient {
    if (target.isEmpty()) {
        return UnconfiguredGrpcComponent()
    }
    return block(this)
}
