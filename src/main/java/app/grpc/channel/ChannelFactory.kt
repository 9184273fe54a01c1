package app.grpc.channel

fun GrpcEndpoint.createChannel(
    block: (GrpcEndpoint) -> GrpcComponent
): GrpcComponent {
    // An empty target never reaches block and gets a component whose calls throw.
    if (target.isEmpty()) {
        return UnconfiguredGrpcComponent()
    }
    return block(this)
}
