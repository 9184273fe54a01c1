/*
 * Holds a gRPC target string and a flag for SSL.
 */
package app.grpc.channel

data class GrpcEndpoint(
    val target: String,
    val usingSsl: Boolean,
)
