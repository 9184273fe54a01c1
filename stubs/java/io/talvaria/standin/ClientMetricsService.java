/*
 * Part of the stand-in backend (see StandInBackend): ClientMetricsPublic, in memory. Keeps every metric the
 * app sends (connection issues) and counts them by reason.
 */
package io.talvaria.standin;

import io.grpc.stub.StreamObserver;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicGrpc;
import norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.Metrics;
import norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.Reason;
import norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsRequest;
import norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsResponse;

public final class ClientMetricsService extends ClientMetricsPublicGrpc.ClientMetricsPublicImplBase {

    private final List<Metrics> kept = new CopyOnWriteArrayList<>();
    private final Map<Reason, Integer> counts = new ConcurrentHashMap<>();

    @Override
    public void sendClientMetrics(SendClientMetricsRequest request, StreamObserver<SendClientMetricsResponse> out) {
        for (Metrics metric : request.getMetricList()) {
            kept.add(metric);
            if (metric.hasConnectionIssue()) counts.merge(metric.getConnectionIssue().getReason(), 1, Integer::sum);
        }
        StandInBackend.log(request.getMetricCount() + " metrics, connection issues so far: " + counts);
        out.onNext(SendClientMetricsResponse.getDefaultInstance());
        out.onCompleted();
    }

    /** Every metric kept so far, oldest first. */
    public List<Metrics> metrics() {
        return List.copyOf(kept);
    }

    /** How many connection issues of [reason] were reported. */
    public int count(Reason reason) {
        return counts.getOrDefault(reason, 0);
    }
}
