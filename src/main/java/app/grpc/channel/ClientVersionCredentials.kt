/*
 * Attaches a version header to each gRPC call, joining four fields of the app metadata with
 * dashes, and logs the header at debug level before applying it on the supplied executor.
 */
package app.grpc.channel

import app.trainer.model.PokerAppMetadata
import io.grpc.CallCredentials
import io.grpc.Metadata
import java.util.concurrent.Executor
import org.slf4j.LoggerFactory

class ClientVersionCredentials(
    private val appData: PokerAppMetadata,
) : CallCredentials() {

    private val logger = LoggerFactory.getLogger("gRPC")

    override fun applyRequestMetadata(
        requestInfo: RequestInfo,
        appExecutor: Executor,
        applier: MetadataApplier
    ) {
        appExecutor.execute {
            val metadata = Metadata()
            addVersionHeader(metadata)
            applier.apply(metadata)
        }
    }

    private fun addVersionHeader(metadata: Metadata) {
        val versionKey = Metadata.Key.of("version_full_name", Metadata.ASCII_STRING_MARSHALLER)
        // For example, room "A", version "1.2", hook "3" and protocol "4" give "A-1.2-3-4".
        val versionValue = String.format("%s-%s-%s-%s",
            appData.roomName,
            appData.versionName,
            appData.hookVersion,
            appData.protocolVersion
        )
        // The full header value is logged for every call.
        logger.debug("headers ${versionKey.name()}: $versionValue")
        metadata.put(versionKey, versionValue)
    }

    companion object
}
