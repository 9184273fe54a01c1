package app.grpc.channel

/**
 * GRPC client settings
 */
data class GrpcOptions(
    /**
     * Whether UI thread checks are enabled for the grpc client
     */
    val checkInUiThread: Boolean,

    /**
     * Timeout for grpc client shut down in ms
     */
    val shutdownTimeoutMs: Long,
)
