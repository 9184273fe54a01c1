/*
 * Adds an "authorization" header of the form "Bearer <token>" to each gRPC call it is attached to,
 * building the metadata on the executor gRPC supplies.
 */
package app.grpc.channel

import io.grpc.CallCredentials
import io.grpc.Metadata
import java.util.concurrent.Executor

class BearerTokenCredentials(
    private val accessToken: String,
) : CallCredentials() {

    override fun applyRequestMetadata(
        requestInfo: RequestInfo,
        appExecutor: Executor,
        applier: MetadataApplier
    ) {
        // The header is built and applied on appExecutor instead of the calling thread.
        appExecutor.execute {
            val metadata = Metadata()
            addAuthHeader(metadata)
            applier.apply(metadata)
        }
    }

    private fun addAuthHeader(metadata: Metadata) {
        val authKey = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)
        metadata.put(authKey, "Bearer $accessToken")
    }
}
