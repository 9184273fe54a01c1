/*
 * Contract for the two linked session kinds: a ChannelSession built from a protocol and session
 * id, and a MetricsStream driven by such a ChannelSession.
 */
package app.deviceids.factory

import app.client.contract.ChannelSession
import app.client.contract.MetricsStream
import app.grpc.channel.GrpcEndpoint
import app.poker.cache.PokerProtocol
import app.prefs.api.ScreenSizeProvider
import app.trainer.model.PokerAppMetadata

interface SessionFactory {
    fun createSession(
        sessionControlSource: ChannelSession,
        endpoint: GrpcEndpoint,
        screenInfoProviderProvider: ScreenSizeProvider,
        appData: PokerAppMetadata
    ): MetricsStream

    /**
     * Its result is the value createSession expects as sessionControlSource.
     */
    fun createProtocolSession(
        protocol: PokerProtocol,
        sessionId: String,
        endpoint: GrpcEndpoint
    ): ChannelSession
}
