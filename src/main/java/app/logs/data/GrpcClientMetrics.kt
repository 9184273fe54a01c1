/*
 * Sends connection-issue metrics to the server in one gRPC request. batch wraps each event as a
 * Metrics entry holding a ConnectionIssue, using toProto and toProtoReason. It then passes the
 * stub factory, the request and the sendClientMetrics method to the inherited singleRequest helper
 * and discards the reply.
 */
package app.logs.data

import app.time.asProtoTimeStamp
import app.grpc.channel.BaseGrpcClient
import app.grpc.channel.GrpcClient
import app.auth.directions.data.model.logging.ClientMetricLogEvent
import app.auth.directions.data.model.logging.ClientMetricLogEvent.ClientMetricReason
import app.sync.logs.LogBatcher
import norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicGrpc
import norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicGrpc.ClientMetricsPublicBlockingStub
import norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.ConnectionIssue
import norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.Metrics
import norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.Reason
import norrator.hint.client_metrics_public.v1alpha.ClientMetricsPublicOuterClass.SendClientMetricsRequest
import io.reactivex.Completable

internal class GrpcClientMetrics(grpc: GrpcClient) : BaseGrpcClient(grpc),
    LogBatcher {

    /**
     * An empty list still builds and sends a request with no metrics, because nothing here skips
     * the call.
     */
    override fun batch(events: List<ClientMetricLogEvent>): Completable {
        val request = SendClientMetricsRequest.newBuilder()
            .addAllMetric(events.map { it.toProto() })
            .build()

        // ignoreElement drops the server's reply, so the Completable only completes or reports the
        // error from the call.
        return singleRequest(
            ClientMetricsPublicGrpc::newBlockingStub,
            request,
            ClientMetricsPublicBlockingStub::sendClientMetrics
        )
            .ignoreElement()
    }

}


/**
 * Only the reason and the millis timestamp are sent. The event id is not part of the metric.
 */
private fun ClientMetricLogEvent.toProto(): Metrics =
    Metrics.newBuilder()
        .setConnectionIssue(
            ConnectionIssue.newBuilder()
                .setReason(reason.toProtoReason())
                .setTimestamp(millis.asProtoTimeStamp())
                .build()
        )
        .build()

/**
 * There is no else branch, so a constant added to ClientMetricReason fails compilation until it is
 * mapped here.
 */
private fun ClientMetricReason.toProtoReason(): Reason =
    when (this) {
        ClientMetricReason.INIT_ACCOUNT_SESSION -> Reason.INIT_ACCOUNT_SESSION
        ClientMetricReason.SESSION_CONTROL -> Reason.SESSION_CONTROL
        ClientMetricReason.FEEDBACK_CHANNEL -> Reason.FEEDBACK_CHANNEL
        ClientMetricReason.PUSH_PROTOCOL_MESSAGE -> Reason.PUSH_PROTOCOL_MESSAGE
    }
