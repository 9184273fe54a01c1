/*
 * Part of the stand-in backend (see StandInBackend): ClientLogsPublic, in memory. Keeps every log event the
 * app uploads, with the device it came from, and counts them.
 */
package io.talvaria.standin;

import io.grpc.stub.StreamObserver;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import norrator.hint.client_logs_public.v1alpha.ClientLogsPublicGrpc;
import norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.LogEvent;
import norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsRequest;
import norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsResponse;

public final class ClientLogsService extends ClientLogsPublicGrpc.ClientLogsPublicImplBase {

    /** One kept event and the device id of its upload. */
    public record Kept(String deviceId, LogEvent event) {
    }

    private final List<Kept> kept = new CopyOnWriteArrayList<>();

    @Override
    public void sendClientLogs(SendClientLogsRequest request, StreamObserver<SendClientLogsResponse> out) {
        for (LogEvent event : request.getLogEventsList()) kept.add(new Kept(request.getDeviceId(), event));
        StandInBackend.log(request.getLogEventsCount() + " log events from device " + request.getDeviceId() + ", " + kept.size() + " kept");
        out.onNext(SendClientLogsResponse.getDefaultInstance());
        out.onCompleted();
    }

    /** Every event kept so far, oldest first. */
    public List<Kept> logs() {
        return List.copyOf(kept);
    }
}
