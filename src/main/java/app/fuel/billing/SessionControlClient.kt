/*
 * Streams the control messages of one account session and turns each into a SessionState. The
 * client owns the channel it creates in its constructor, so close is needed once the session is
 * done.
 */
package app.fuel.billing

import app.client.contract.ChannelSession
import app.grpc.channel.BaseGrpcClient
import app.grpc.channel.SessionConfig
import app.poker.cache.PokerProtocol
import app.trainer.session.SessionState
import io.reactivex.Observable
import norrator.hint.session_control.v1alpha.SessionControlGrpc
import norrator.hint.session_control.v1alpha.SessionControlOuterClass.ControlMessage
import norrator.hint.session_control.v1alpha.SessionControlOuterClass.SubscribeToControlChannelRequest

/**
 * The control channel of one account session, on its own channel to the session control url.
 */
class SessionControlClient(
    override val protocol: PokerProtocol,
    override val sessionId: String,
    sessionConfig: SessionConfig,
) : BaseGrpcClient(sessionConfig.createClient()), ChannelSession {

    /**
     * This is a getter, so every read of events starts a new stream request rather than sharing
     * one.
     */
    override val events: Observable<SessionState>
        get() = streamRequest(
            SessionControlGrpc::newBlockingStub,
            SubscribeToControlChannelRequest.newBuilder().setSessionId(sessionId).build(),
            SessionControlGrpc.SessionControlBlockingStub::subscribeToControlChannel
        ).map { it.toSessionState() }

    override fun close() = grpc.close()

    /**
     * A feedback subscription is checked before an invalid-session message. A message with neither
     * maps to SessionState.Empty.
     */
    private fun ControlMessage.toSessionState(): SessionState = when {
        hasFeedbackSubscription() -> SessionState.TrainerUrl(feedbackSubscription.url)
        hasInvalidSession() -> SessionState.InvalidSession(invalidSession.reason)
        else -> SessionState.Empty
    }
}
