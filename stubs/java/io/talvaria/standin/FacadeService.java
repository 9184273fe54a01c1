/*
 * Part of the stand-in backend (see StandInBackend): Facade, in memory. InitAccountSession opens an
 * account session of the caller for a room app's protocol, whose control and trainer channels are
 * on this same server; device info, push registrations, user reports and interview
 * contacts are kept per user.
 */
package io.talvaria.standin;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import norrator.hint.facade.v1alpha.FacadeGrpc;
import norrator.hint.facade.v1alpha.FacadeOuterClass.ConfirmInterviewRequest;
import norrator.hint.facade.v1alpha.FacadeOuterClass.ConfirmInterviewResponse;
import norrator.hint.facade.v1alpha.FacadeOuterClass.InitAccountSessionRequest;
import norrator.hint.facade.v1alpha.FacadeOuterClass.InitAccountSessionResponse;
import norrator.hint.facade.v1alpha.FacadeOuterClass.RegisterPushNotificationsRequest;
import norrator.hint.facade.v1alpha.FacadeOuterClass.RegisterPushNotificationsResponse;
import norrator.hint.facade.v1alpha.FacadeOuterClass.SendDeviceInfoRequest;
import norrator.hint.facade.v1alpha.FacadeOuterClass.SendDeviceInfoResponse;
import norrator.hint.facade.v1alpha.FacadeOuterClass.SendTrackingInfoRequest;
import norrator.hint.facade.v1alpha.FacadeOuterClass.SendTrackingInfoResponse;
import norrator.hint.facade.v1alpha.FacadeOuterClass.SendUserReportRequest;
import norrator.hint.facade.v1alpha.FacadeOuterClass.SendUserReportResponse;

public final class FacadeService extends FacadeGrpc.FacadeImplBase {

    /** An account session: whose it is and the room app's protocol it was opened for. */
    public record AccountSession(String id, String userId, String protocol, String version) {
    }

    public final Map<String, AccountSession> sessions = new ConcurrentHashMap<>();
    public final Map<String, SendDeviceInfoRequest> deviceInfo = new ConcurrentHashMap<>();
    public final Map<String, List<RegisterPushNotificationsRequest>> pushRegistrations = new ConcurrentHashMap<>();
    public final Map<String, List<SendUserReportRequest>> reports = new ConcurrentHashMap<>();
    public final Map<String, String> interviewContacts = new ConcurrentHashMap<>();

    private final StandInBackend backend;

    FacadeService(StandInBackend backend) {
        this.backend = backend;
    }

    /** The session [id] of [userId], or null when there is none or it is another user's. */
    AccountSession session(String id, String userId) {
        AccountSession session = sessions.get(id);
        return session != null && session.userId().equals(userId) ? session : null;
    }

    @Override
    public void initAccountSession(InitAccountSessionRequest request, StreamObserver<InitAccountSessionResponse> reply) {
        String userId = StandInBackend.caller();
        InitAccountSessionRequest.Protocol protocol = request.getProtocol();
        if (protocol.getName().isEmpty()) {
            reply.onError(Status.INVALID_ARGUMENT.withDescription("no protocol").asRuntimeException());
            return;
        }
        AccountSession session = new AccountSession(UUID.randomUUID().toString(), userId, protocol.getName(), protocol.getVersion());
        sessions.put(session.id(), session);
        StandInBackend.log("session " + session.id() + " of " + userId + " for " + protocol.getName() + " " + protocol.getVersion());
        // host:port, the form the app's channel builder takes as a target.
        reply.onNext(InitAccountSessionResponse.newBuilder()
                .setSessionId(session.id())
                .setSessionControlUrl(backend.address())
                .build());
        reply.onCompleted();
    }

    @Override
    public void sendDeviceInfo(SendDeviceInfoRequest request, StreamObserver<SendDeviceInfoResponse> reply) {
        deviceInfo.put(StandInBackend.caller(), request);
        reply.onNext(SendDeviceInfoResponse.getDefaultInstance());
        reply.onCompleted();
    }

    @Override
    public void sendTrackingInfo(SendTrackingInfoRequest request, StreamObserver<SendTrackingInfoResponse> reply) {
        StandInBackend.caller();
        reply.onNext(SendTrackingInfoResponse.getDefaultInstance());
        reply.onCompleted();
    }

    @Override
    public void registerPushNotifications(RegisterPushNotificationsRequest request, StreamObserver<RegisterPushNotificationsResponse> reply) {
        List<RegisterPushNotificationsRequest> list = pushRegistrations.computeIfAbsent(StandInBackend.caller(), k -> new CopyOnWriteArrayList<>());
        list.removeIf(r -> r.getDeviceId().equals(request.getDeviceId()) && r.getProvider() == request.getProvider());
        list.add(request);
        reply.onNext(RegisterPushNotificationsResponse.getDefaultInstance());
        reply.onCompleted();
    }

    @Override
    public void sendUserReport(SendUserReportRequest request, StreamObserver<SendUserReportResponse> reply) {
        keep(reports, StandInBackend.caller(), request);
        StandInBackend.log("user report " + request.getType() + " for session " + request.getSessionId());
        reply.onNext(SendUserReportResponse.getDefaultInstance());
        reply.onCompleted();
    }

    @Override
    public void confirmInterview(ConfirmInterviewRequest request, StreamObserver<ConfirmInterviewResponse> reply) {
        interviewContacts.put(StandInBackend.caller(), request.getEmail());
        reply.onNext(ConfirmInterviewResponse.getDefaultInstance());
        reply.onCompleted();
    }

    private static <T> void keep(Map<String, List<T>> map, String userId, T item) {
        map.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(item);
    }
}
