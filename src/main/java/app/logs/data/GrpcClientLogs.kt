/*
 * Uploads buffered client log records to the server as one gRPC send-logs request. upload puts the
 * device id and every event, converted by toProto and toProtoLevel, into the request. It then
 * hands the stub factory, the request and the sendClientLogs method to the inherited singleRequest
 * helper.
 */
package app.logs.data

import app.time.asProtoTimeStamp
import app.grpc.channel.BaseGrpcClient
import app.grpc.channel.GrpcClient
import app.auth.directions.data.model.logging.LogEvent
import app.auth.directions.data.model.logging.LogLevel
import app.sync.logs.ClientLogs
import app.sync.logs.LogUploader
import norrator.hint.client_logs_public.v1alpha.ClientLogsPublicGrpc
import norrator.hint.client_logs_public.v1alpha.ClientLogsPublicGrpc.ClientLogsPublicBlockingStub
import norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass
import norrator.hint.client_logs_public.v1alpha.ClientLogsPublicOuterClass.SendClientLogsRequest
import io.reactivex.Single

internal class GrpcClientLogs(grpc: GrpcClient) : BaseGrpcClient(grpc),
    LogUploader {

    override fun upload(clientLogs: ClientLogs): Single<Unit> {
        val request = SendClientLogsRequest.newBuilder()
            .setDeviceId(clientLogs.deviceId)
            .addAllLogEvents(clientLogs.logs.map { it.toProto() })
            .build()

        // The server's reply is mapped to Unit, so subscribers see only success or the error from
        // the call.
        return singleRequest(
            ClientLogsPublicGrpc::newBlockingStub,
            request,
            ClientLogsPublicBlockingStub::sendClientLogs
        )
            .map { }
    }

}

/**
 * Each event carries its own copy of the customer, client and farm login ids from its access
 * token, and its session converted to text.
 */
private fun LogEvent.toProto(): ClientLogsPublicOuterClass.LogEvent =
    ClientLogsPublicOuterClass.LogEvent.newBuilder()
        .setAppSession(appSession.toString())
        .setSequence(sequence)
        .setTag(logLine.tag)
        .setThread(logLine.thread)
        .setTimestamp(logLine.timestamp.asProtoTimeStamp())
        .setLogLevel(logLine.logLevel.toProtoLevel())
        .setLog(logLine.message)
        .setCustomerId(accessToken.customerId)
        .setClientId(accessToken.clientId)
        .setFarmLoginId(accessToken.farmLoginId)
        .build()

/**
 * This is a when expression with no else branch, so a constant added to LogLevel stops compilation
 * until it is mapped here.
 */
private fun LogLevel.toProtoLevel(): ClientLogsPublicOuterClass.LogLevel = when (this) {
    LogLevel.DEBUG -> ClientLogsPublicOuterClass.LogLevel.DEBUG
    LogLevel.TRACE -> ClientLogsPublicOuterClass.LogLevel.TRACE
    LogLevel.INFO -> ClientLogsPublicOuterClass.LogLevel.INFO
    LogLevel.WARNING -> ClientLogsPublicOuterClass.LogLevel.WARNING
    LogLevel.ERROR -> ClientLogsPublicOuterClass.LogLevel.ERROR
}
