/*
 * Part of the stand-in backend (see StandInBackend): SessionControl, in memory. The control channel of
 * an account session (FacadeService.initAccountSession) names the trainer to subscribe to, on this
 * same server, and stays open until the app cancels it; a session that is unknown or another user's
 * is answered InvalidSession.
 */
package io.talvaria.standin;

import io.grpc.stub.StreamObserver;
import norrator.hint.session_control.v1alpha.SessionControlGrpc;
import norrator.hint.session_control.v1alpha.SessionControlOuterClass.ControlMessage;
import norrator.hint.session_control.v1alpha.SessionControlOuterClass.SubscribeToControlChannelRequest;

public final class SessionControlService extends SessionControlGrpc.SessionControlImplBase {

    private final StandInBackend backend;

    SessionControlService(StandInBackend backend) {
        this.backend = backend;
    }

    @Override
    public void subscribeToControlChannel(SubscribeToControlChannelRequest request, StreamObserver<ControlMessage> reply) {
        String userId = StandInBackend.caller();
        if (backend.facade.session(request.getSessionId(), userId) == null) {
            reply.onNext(ControlMessage.newBuilder()
                    .setInvalidSession(ControlMessage.InvalidSession.newBuilder().setReason("unknown session " + request.getSessionId()))
                    .build());
            reply.onCompleted();
            return;
        }
        // host:port, the form the app's channel builder takes as a target.
        reply.onNext(ControlMessage.newBuilder()
                .setFeedbackSubscription(ControlMessage.FeedbackSubscription.newBuilder().setUrl(backend.address()))
                .build());
    }
}
